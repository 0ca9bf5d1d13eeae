package app.ads

/** The button labels of [AdLaunchActions] under the names that the lambda holders use. */
object LambdaFactory {
    /**
     * Each field is read once when this object initialises.
     */
    @JvmField
    val displayLargeInstance = AdLaunchActions.CryptoAction
    @JvmField
    val displayMediumInstance = AdLaunchActions.PlayAction
    @JvmField
    val chipLabelInstance = AdLaunchActions.SecondAction
    @JvmField
    val themeInstance = AdLaunchActions.ThirdAction
    @JvmField
    val defaultInstance = AdLaunchActions.DefaultAction
}
