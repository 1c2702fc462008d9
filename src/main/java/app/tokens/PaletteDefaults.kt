package app.tokens

object PaletteDefaults {
    /**
     * UNSET is a val rather than a const, so reading it runs the init block below.
     */
    val UNSET = 0

    init {
        // Reading the palettes makes sure they are initialized.
        SecondaryPalettes.primaryPalette
        // ColorTokens initializes only after SecondaryPalettes, and MaterialPalettes comes last.
        ColorTokens.lightTokens
        MaterialPalettes.greyPalette
    }

}
