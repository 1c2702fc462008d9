/*
 * Declares an empty class with no properties and no supertype.
 */
package ru.dalvenix.network.data.dashboard

class UnsupportedBlock
