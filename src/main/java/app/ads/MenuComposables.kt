package app.ads

/** The icons of the menu's three buttons. */
object MenuComposables {
    @JvmField
    val firstButtonContent = TextStyles.headlineSmall
    @JvmField
    val secondButtonContent = TextStyles.titleMedium
    @JvmField
    val thirdButtonContent = TextStyles.bodyLarge
}
