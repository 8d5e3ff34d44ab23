package app.ui

/**
 * An item that [ExpandableFabMenu.place] positions.
 */
interface Element
