package app.bidi

/** The algorithm that decides a text's direction from its characters. */
interface DirectionAlgorithm
