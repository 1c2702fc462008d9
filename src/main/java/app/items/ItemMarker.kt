/*
 * Declares a marker type that adds no members of its own beyond HasModel.
 */
package app.items

import ui.lookup.HasModel

interface ItemMarker : HasModel
