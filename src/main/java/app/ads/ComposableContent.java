/*
 * Renders one fixed piece of UI per mode: three menu icons, a back icon, or a text label read from
 * a string resource. Five shared singletons cover the modes. TextStyles wraps the four icon
 * instances in ComposableLambda objects, and ChipStyles wraps the text one. Each branch first
 * tests whether recomposition can be skipped before it draws anything.
 */
package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.color.ColorPalette;
import app.compose.Composer;
import app.compose.Sizes;
import app.dimens.Dimens;
import app.errors.ErrorHandler;
import app.icons.IconComponents;
import app.input.InputDefaults;
import app.resources.ResourceHelper;
import app.text.BasicText;

public final class ComposableContent implements Function2 {
    /**
     * Values above 3 or below 0 all fall to the default branch and render the text label.
     */
    public final int mode; // 0-2 menu icons, 3 back icon, 4 name title

    public ComposableContent(int mode) {
        this.mode = mode;
    }

    public static final ComposableContent smallMenuIcon = new ComposableContent(0);

    public static final ComposableContent largeMenuIcon = new ComposableContent(1);

    public static final ComposableContent mediumMenuIcon = new ComposableContent(2);

    public static final ComposableContent backIcon = new ComposableContent(3);

    public static final ComposableContent nameInput = new ComposableContent(4);

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (mode) {
            case 0:
                Composer composer = (Composer) obj;
                // Skips only when the low two bits of changed equal 2 and the composer reports
                // skipping. For example, 6 (binary 110) gives 6 & 3 = 2 and may skip, while 7
                // gives 3 and always redraws.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Mode 0 passes 18 as the second Sizes.size argument where modes 1 and 2 pass
                    // 36, with a different drawable for each.
                    IconComponents.Icon(IconComponents.painterResource(com.angham.R.drawable.ic_menu1, composer), null, Sizes.size(Dimens.iconPadding, 18), null, null, 0.0f, null, composer, 432, 120);
                }
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    IconComponents.Icon(IconComponents.painterResource(com.angham.R.drawable.ic_menu3, composer2), null, Sizes.size(Dimens.iconPadding, 36), null, null, 0.0f, null, composer2, 432, 120);
                }
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    IconComponents.Icon(IconComponents.painterResource(com.angham.R.drawable.ic_menu2, composer3), null, Sizes.size(Dimens.iconPadding, 36), null, null, 0.0f, null, composer3, 432, 120);
                }
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Unlike the menu icons, no Sizes value is passed here, and the two trailing
                    // integers are 48 and 124 instead of 432 and 120.
                    IconComponents.Icon(IconComponents.painterResource(com.angham.R.drawable.btn_back, composer4), null, null, null, null, 0.0f, null, composer4, 48, 124);
                }
                break;
            default:
                Composer composer5 = (Composer) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // The string comes from the your_name resource, with the palette text color
                    // and default input colors. A new ErrorHandler(3) is created on every
                    // composition that is not skipped.
                    BasicText.Text(ResourceHelper.stringResource(com.angham.R.string.your_name, composer5), null, ColorPalette.textColor, ResourceHelper.dp(30), null, InputDefaults.defaultColors, null, 0L, null, new ErrorHandler(3), 0L, 0, false, 0, 0, null, null, composer5, 200064, 0, 130514);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
