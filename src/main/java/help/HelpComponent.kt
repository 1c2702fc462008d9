package help

import ui.lookup.HasModel

/**
 * Adds no members of its own; implementers need only what HasModel requires.
 */
interface HelpComponent : HasModel
