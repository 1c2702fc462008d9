/*
 * Builds twenty blocks of button style values inside the constructor. Each block reads seven
 * colours from the icon theme, builds a ThemeTextStyle and a SpinnerStyle, creates and seals a
 * five-step shake array, and binds an easing with 150 and 2. The blocks form two runs of ten with
 * one size pattern: two large (18f text, 22f padding, 20f/3f spinner), four medium (15f, 20f;
 * spinner 3f twice then 2f twice) and four small (13f, 16f, solid border, 16f/1.5f spinner). The
 * second run also reads the typography text style and a themeOf disabled colour. Every value is a
 * local of init.
 */
package app.ui.style

import app.anim.spec.AnimationEasingBinder
import app.anim.spec.EasingProvider
import app.border.BorderStyle
import app.border.BorderStyleFactory
import app.button2.ButtonStyle2
import app.color.ColorProvider
import app.selection.ContentPaddingResolver
import app.selection.DimensionLookupA
import app.selection.DimensionLookupC
import app.serialization.MessageSerializer
import app.serialization.DpConverter
import app.service.DefaultServiceModule
import app.shape.HashCombiner
import app.shape.ShapeLookup
import app.text.TextColorLookup
import app.theme.ThemeColor
import app.theme.ThemeTextStyle
import app.ui.theme.ColorDefaults
import app.ui.theme.ThemeHolder
import app.util.ArrayUtils
import progress.spinner.SpinnerStyle

/**
 * Resolves the button style values (colors, text styles, spinner styles, shake steps and easing)
 * for each button preset from the current theme.
 */
class ButtonColorsTest {

    /**
     * All work runs in this initializer, so each construction of ButtonColorsTest repeats every
     * lookup, seal and bind call in source order. No block reads a variable from another block.
     * Moving a whole block therefore changes only the order in which these calls run, not which
     * arguments they get.
     */
    init {
        // Reads the shapeDefaults property straight off ThemeHolder. Unlike nearly every lookup
        // below, it takes no theme argument.
        var buttonShapes = ThemeHolder.shapeDefaults
        // From here to the ripple colour the block reads seven colours, and each read passes a
        // fresh ThemeHolder.getIconTheme() result instead of one shared reference. The same seven
        // calls open every later block in the same order, so changing how one colour slot is
        // resolved means editing all twenty blocks.
        var backgroundColor1 = DimensionLookupA.getColor(ThemeHolder.getIconTheme())
        // The disabled background slot is filled from MessageSerializer.getDefaultConfig with the
        // theme, not from a colour lookup. Every block uses this same call for that slot.
        var disabledBackgroundColor1 = MessageSerializer.getDefaultConfig(ThemeHolder.getIconTheme())
        // Title colour and icon colour come from the identical TextColorLookup.getTextColor call
        // with the same argument, so they match whenever that call answers the same way for the
        // same theme. The text style's first argument and the spinner colour later in the block
        // use this lookup as well.
        var titleColor1 = TextColorLookup.getTextColor(ThemeHolder.getIconTheme())
        // Disabled title and disabled icon colours share ColorProvider.getDisabledColor with the
        // icon theme. A third call with the same argument follows the spinner style in each block.
        var disabledTitleColor1 = ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var iconColor1 = TextColorLookup.getTextColor(ThemeHolder.getIconTheme())
        var disabledIconColor1 = ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        // Ripple colour is read from DimensionLookupC. The same object also supplies both icon
        // sizes passed into every ThemeTextStyle, through getIconSize with the theme and a float.
        var rippleColor1 = DimensionLookupC.getRippleColor(ThemeHolder.getIconTheme())

        // The default text style is read as is, alongside the custom textStyleb that is built
        // below from explicit sizes.
        var textStylea= ThemeTextStyle.Default
        // This is the fourth getTextColor read in this block. Its result becomes the first
        // ThemeTextStyle argument; later blocks make this call inline inside the constructor call
        // instead.
        var textStyleColor1 = TextColorLookup.getTextColor(ThemeHolder.getIconTheme())
        // The corner shape from ShapeLookup goes into the second ThemeTextStyle slot.
        var buttonSizingsize= ShapeLookup.getCornerShape(ThemeHolder.getIconTheme())

        // javaClass yields the runtime Java class of customizeItem, not the item itself, so this
        // variable holds a Class object. The chain first reads getExtraService() off the icon
        // theme.
        var buttonSizingrippleColor= ThemeHolder.getIconTheme().getExtraService().customizeItem.javaClass
        // Names the DefaultServiceModule object. Because a Kotlin object is initialised on first
        // access, this line can trigger that initialisation if nothing has touched the object
        // earlier.
        var serviceModule = DefaultServiceModule
        // Only this first text style takes its size from DpConverter.convert(18f). Every later
        // large preset passes DimensionLookupA.getSize(theme, 18f) instead, so compare those two
        // paths when the first and second blocks should agree.
        var textSize1 = DpConverter.convert(18f)
        // getPadding receives the theme and 22f. The presets pair padding with text size as 22f
        // with 18 for large, 20f with 15 for medium and 16f with 13 for small.
        var lineHeight1 = ContentPaddingResolver.getPadding(ThemeHolder.getIconTheme(), 22f)
        // The border style from HashCombiner fills the fifth ThemeTextStyle slot.
        // BorderStyleFactory separately supplies the seventh slot, so each text style carries two
        // border values from two sources.
        var borderStyle1 = HashCombiner.getBorderStyle(ThemeHolder.getIconTheme())
        // A new ColorMap is constructed for every text style, so no map instance is shared between
        // blocks or presets.
        var colorMap1 = ColorDefaults.ColorMap()
        var standardBorderStyle = BorderStyle.Standard

        // The argument order is text colour, corner shape, size, padding, border style, colour
        // map, factory border, 6f, and then two icon sizes, which here are getIconSize(theme, 18f)
        // and getIconSize(theme, 4f). Every ThemeTextStyle in the file keeps this order and the
        // 6f. Swapping two arguments that share a type would still compile and would silently
        // change a preset.
        var textStyleb= ThemeTextStyle(
            textStyleColor1,buttonSizingsize,textSize1,lineHeight1,borderStyle1,colorMap1,BorderStyleFactory.createDefault(),6f,DimensionLookupC.getIconSize(ThemeHolder.getIconTheme(),18f),DimensionLookupC.getIconSize(ThemeHolder.getIconTheme(),4f)
        )
        // This is the large spinner: 20f, the text colour, then 3f. Medium presets keep 20f with
        // 3f or 2f, and small presets drop to 16f and 1.5f.
        var  textStylec= SpinnerStyle(20f,TextColorLookup.getTextColor(ThemeHolder.getIconTheme()),3f)




        // A third getDisabledColor call with the icon theme, separate from the title and icon
        // disabled colours above. Each block repeats it right after its spinner style.
        var styleClickEffect4 = ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        // EasingProvider.get() takes no theme. The easing it returns is the third argument of this
        // block's AnimationEasingBinder.bind call, so get has to run before bind.
        var styleClickEffect5 = EasingProvider.get()
        // Five shake steps. The first argument is 0 on the first step and 10 on each of the other
        // four, giving 40 in total. The second argument runs 1.5, -1.5, 1.5, -1.5, 0, so it
        // alternates sign, sums to 0 and ends at 0f. All twenty blocks build this same array from
        // scratch instead of sharing one.
        var buttonShakeAnimationSpec = arrayOf(
            ButtonStyle2.ShakeAnimationStep(
                0,
                1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                -1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                -1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                0f
            )
        )
        // seal receives the array only after all five steps exist. Because each block seals its
        // own newly built array, no sealed array is handed to a second block.
        ArrayUtils.seal(buttonShakeAnimationSpec)



        // ThemeColor.Default and ThemeTextStyle.Default are read at the close of each block in the
        // first run; the ten blocks of the second run skip these reads.
        var buttonSizinga = ThemeColor.Default
        var buttonSizingb = ThemeTextStyle.Default

        // duration and style4 are named only here. The nineteen later bind calls pass the literals
        // 150 and 2 directly, so editing these two locals changes only this first binding.
        var duration = 150
        var style4 = 2
        // The binding result is kept in style5. Blocks two to ten call bind without keeping a
        // result, and blocks eleven to twenty keep it again in their own locals.
        var style5 = AnimationEasingBinder.bind(duration,style4, styleClickEffect5)

        // Second large block. It makes the same seven colour reads as the first, fetching the
        // theme again for each one.
        var backgroundColor2 = DimensionLookupA.getColor(ThemeHolder.getIconTheme())
        var disabledBackgroundColor2 = MessageSerializer.getDefaultConfig(ThemeHolder.getIconTheme())
        var titleColor2 = TextColorLookup.getTextColor(ThemeHolder.getIconTheme())
        var disabledTitleColor2 = ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var iconColor2 = TextColorLookup.getTextColor(ThemeHolder.getIconTheme())
        var disabledIconColor2 = ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var rippleColor2 = DimensionLookupC.getRippleColor(ThemeHolder.getIconTheme())

        // Unlike textStyleb, this large style builds every argument inline. Size comes from
        // DimensionLookupA.getSize(theme, 18f), padding from getPadding(theme, 22f), and the icon
        // sizes are 18f and 4f with createDefault() in the factory slot.
        var buttonSizingc=ThemeTextStyle(
            TextColorLookup.getTextColor(ThemeHolder.getIconTheme()),ShapeLookup.getCornerShape(ThemeHolder.getIconTheme()),DimensionLookupA.getSize(ThemeHolder.getIconTheme(), 18f),ContentPaddingResolver.getPadding(ThemeHolder.getIconTheme(), 22f),HashCombiner.getBorderStyle(ThemeHolder.getIconTheme()),ColorDefaults.ColorMap(),BorderStyleFactory.createDefault(),6f,DimensionLookupC.getIconSize(ThemeHolder.getIconTheme(),18f),DimensionLookupC.getIconSize(ThemeHolder.getIconTheme(),4f)
        )
        // Same 20f and 3f spinner arguments as the first block, with the colour looked up again.
        var buttonStyle2c= SpinnerStyle(20f,TextColorLookup.getTextColor(ThemeHolder.getIconTheme()),3f)




        // The extra disabled colour and the easing for this block, matching the pair fetched in
        // the first block.
        var buttonSizingClickEffect4 = ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var buttonSizingClickEffect5 = EasingProvider.get()
        // Same five step values as the first shake array, but built as a fresh array under a new
        // name.
        var buttonSizingy = arrayOf(
            ButtonStyle2.ShakeAnimationStep(
                0,
                1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                -1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                -1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                0f
            )
        )
        // seal receives buttonSizingy only once all five of its steps are filled in.
        ArrayUtils.seal(buttonSizingy)

        // In blocks two to ten this closing group reads ThemeColor.Default twice and
        // ThemeTextStyle.Default once; the first block reads each only once here.
        var buttonSize = ThemeColor.Default
        var buttonSize2 = ThemeColor.Default
        var buttonSize3 = ThemeTextStyle.Default

        // Binds buttonSizingClickEffect5, the easing fetched earlier in this same block, with 150
        // and 2. Passing another block's easing here would still compile, so keep each bind paired
        // with its own block's easing.
        AnimationEasingBinder.bind(150,2, buttonSizingClickEffect5)

        // The third block begins the medium presets. Its colour reads are unchanged, but the text
        // style below uses 15f text size and 20f padding.
        var backgroundColor3 = DimensionLookupA.getColor(ThemeHolder.getIconTheme())
        var disabledBackgroundColor3 = MessageSerializer.getDefaultConfig(ThemeHolder.getIconTheme())
        var titleColor3 = TextColorLookup.getTextColor(ThemeHolder.getIconTheme())
        var disabledTitleColor3 = ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var iconColor3 = TextColorLookup.getTextColor(ThemeHolder.getIconTheme())
        var disabledIconColor3 = ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var rippleColor3 = DimensionLookupC.getRippleColor(ThemeHolder.getIconTheme())


        // Medium sizing: size 15f, padding 20f, icon sizes 16f and 4f, and the default factory
        // border. Padding exceeds text size by 5 here, compared with 4 for large (22 minus 18) and
        // 3 for small (16 minus 13).
        var style4a = ThemeTextStyle(
            TextColorLookup.getTextColor(ThemeHolder.getIconTheme()),ShapeLookup.getCornerShape(ThemeHolder.getIconTheme()),DimensionLookupA.getSize(ThemeHolder.getIconTheme(), 15f),ContentPaddingResolver.getPadding(ThemeHolder.getIconTheme(), 20f),HashCombiner.getBorderStyle(ThemeHolder.getIconTheme()),ColorDefaults.ColorMap(),BorderStyleFactory.createDefault(),6f,DimensionLookupC.getIconSize(ThemeHolder.getIconTheme(),16f),DimensionLookupC.getIconSize(ThemeHolder.getIconTheme(),4f)
        )
        // Medium presets that use this 3f spinner are blocks three, four, thirteen and fourteen.
        // Blocks five, six, fifteen and sixteen use 2f with the same 20f.
        var style5a= SpinnerStyle(20f,TextColorLookup.getTextColor(ThemeHolder.getIconTheme()),3f)
        var styleClickEffect4ab = ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var styleClickEffect5ab = EasingProvider.get()

        // Declared with an explicit array type and filled on the next statement. The contents are
        // the usual five shake steps.
        var styleClickEffecta:Array<ButtonStyle2.ShakeAnimationStep>
        styleClickEffecta = arrayOf(
            ButtonStyle2.ShakeAnimationStep(0, 1.5f),
            ButtonStyle2.ShakeAnimationStep(10, -1.5f),
            ButtonStyle2.ShakeAnimationStep(
                10,
                1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                -1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                0f
            )
        )
        ArrayUtils.seal(styleClickEffecta)



        var styleC = ThemeColor.Default


        var style4b = ThemeColor.Default
        var style5b = ThemeTextStyle.Default

        // Binds styleClickEffect5ab, the easing obtained a few lines earlier in this block, with
        // the shared 150 and 2.
        AnimationEasingBinder.bind(150,2, styleClickEffect5ab)

        // The fourth block is the second medium preset with the 3f spinner. Its text style
        // arguments equal those of the third block.
        var backgroundColor4 = DimensionLookupA.getColor(ThemeHolder.getIconTheme())
        var disabledBackgroundColor4 = MessageSerializer.getDefaultConfig(ThemeHolder.getIconTheme())
        var titleColor4 = TextColorLookup.getTextColor(ThemeHolder.getIconTheme())
        var disabledTitleColor4 = ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var iconColor4 = TextColorLookup.getTextColor(ThemeHolder.getIconTheme())
        var disabledIconColor4 = ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var rippleColor4 = DimensionLookupC.getRippleColor(ThemeHolder.getIconTheme())
        // Same arguments as style4a, but a separate instance, because each call constructs its own
        // ColorMap.
        var titleStyle4 = ThemeTextStyle(
            TextColorLookup.getTextColor(ThemeHolder.getIconTheme()),ShapeLookup.getCornerShape(ThemeHolder.getIconTheme()),DimensionLookupA.getSize(ThemeHolder.getIconTheme(), 15f),ContentPaddingResolver.getPadding(ThemeHolder.getIconTheme(), 20f),HashCombiner.getBorderStyle(ThemeHolder.getIconTheme()),ColorDefaults.ColorMap(),BorderStyleFactory.createDefault(),6f,DimensionLookupC.getIconSize(ThemeHolder.getIconTheme(),16f),DimensionLookupC.getIconSize(ThemeHolder.getIconTheme(),4f)
        )
        var spinnerStyle4 = SpinnerStyle(20f,TextColorLookup.getTextColor(ThemeHolder.getIconTheme()),3f)



        var styleClickEffect4ac = ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var styleClickEffect5ancd = EasingProvider.get()

        var styleClickEffectac:Array<ButtonStyle2.ShakeAnimationStep>
            styleClickEffectac = arrayOf(
                ButtonStyle2.ShakeAnimationStep(0, 1.5f),
                ButtonStyle2.ShakeAnimationStep(10, -1.5f),
                ButtonStyle2.ShakeAnimationStep(
                    10,
                    1.5f
                ),
                ButtonStyle2.ShakeAnimationStep(
                    10,
                    -1.5f
                ),
                ButtonStyle2.ShakeAnimationStep(
                    10,
                    0f
                )
            )
        ArrayUtils.seal(styleClickEffectac)


       var style4c = ThemeColor.Default


        var style4d = ThemeColor.Default
        var c5cd = ThemeTextStyle.Default

        // Binds styleClickEffect5ancd. The other two arguments stay 150 and 2, as in every block.
        AnimationEasingBinder.bind(150,2, styleClickEffect5ancd)

        // The fifth block keeps medium sizing (15f text, 20f padding), but its spinner below
        // lowers the third argument to 2f.
        var color6ae = DimensionLookupA.getColor(ThemeHolder.getIconTheme())
        var style6bcd= MessageSerializer.getDefaultConfig(ThemeHolder.getIconTheme())
        var style6cd= TextColorLookup.getTextColor(ThemeHolder.getIconTheme())
        var style6e = ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var style6f = TextColorLookup.getTextColor(ThemeHolder.getIconTheme())
        var style6g = ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var style6h = DimensionLookupC.getRippleColor(ThemeHolder.getIconTheme())
        // Identical in every argument to the medium text styles of blocks three and four; only the
        // spinner that follows differs.
        var style6a = ThemeTextStyle(
            TextColorLookup.getTextColor(ThemeHolder.getIconTheme()),ShapeLookup.getCornerShape(ThemeHolder.getIconTheme()),DimensionLookupA.getSize(ThemeHolder.getIconTheme(), 15f),ContentPaddingResolver.getPadding(ThemeHolder.getIconTheme(), 20f),HashCombiner.getBorderStyle(ThemeHolder.getIconTheme()),ColorDefaults.ColorMap(),BorderStyleFactory.createDefault(),6f,DimensionLookupC.getIconSize(ThemeHolder.getIconTheme(),16f),DimensionLookupC.getIconSize(ThemeHolder.getIconTheme(),4f)
        )
        // The 2f third argument is what sets these four medium spinners apart from the 3f ones.
        // The text style itself is unchanged.
        var style6b= SpinnerStyle(20f,TextColorLookup.getTextColor(ThemeHolder.getIconTheme()),2f)
        var style6c = ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var style6d = EasingProvider.get()
        var style6e2= arrayOf(
            ButtonStyle2.ShakeAnimationStep(
                0,
                1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                -1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                -1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                0f
            )
        )
        ArrayUtils.seal(style6e2)


        var style6f2 = ThemeColor.Default
        var style6g2= ThemeColor.Default
        var style6h2= ThemeTextStyle.Default

        // Binds style6d, the easing fetched just before this block's shake array.
        AnimationEasingBinder.bind(150,2, style6d)

        // The sixth block mirrors the fifth, with a medium text style and a 20f, 2f spinner.
        var backgroundColor6 = DimensionLookupA.getColor(ThemeHolder.getIconTheme())
        var disabledBackgroundColor6 = MessageSerializer.getDefaultConfig(ThemeHolder.getIconTheme())
        var titleColor6 = TextColorLookup.getTextColor(ThemeHolder.getIconTheme())
        var disabledTitleColor6 = ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var iconColor6 = TextColorLookup.getTextColor(ThemeHolder.getIconTheme())
        var disabledIconColor6 = ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var rippleColor6 = DimensionLookupC.getRippleColor(ThemeHolder.getIconTheme())
        var titleStyle6 = ThemeTextStyle(
            TextColorLookup.getTextColor(ThemeHolder.getIconTheme()),ShapeLookup.getCornerShape(ThemeHolder.getIconTheme()),DimensionLookupA.getSize(ThemeHolder.getIconTheme(), 15f),ContentPaddingResolver.getPadding(ThemeHolder.getIconTheme(), 20f),HashCombiner.getBorderStyle(ThemeHolder.getIconTheme()),ColorDefaults.ColorMap(),BorderStyleFactory.createDefault(),6f,DimensionLookupC.getIconSize(ThemeHolder.getIconTheme(),16f),DimensionLookupC.getIconSize(ThemeHolder.getIconTheme(),4f)
        )
        // Second 20f, 2f spinner of the first run.
        var spinnerStyle6 = SpinnerStyle(20f,TextColorLookup.getTextColor(ThemeHolder.getIconTheme()),2f)

        var style7a= ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var style7b= EasingProvider.get()

        var style7c= arrayOf(
            ButtonStyle2.ShakeAnimationStep(
                0,
                1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                -1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                -1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                0f
            )
        )
        ArrayUtils.seal(style7c)

        var style7d = ThemeColor.Default
        var style7e = ThemeColor.Default
        var style7f  = ThemeTextStyle.Default

        AnimationEasingBinder.bind(150,2, style7b)

        // The seventh block begins the four small presets that close the first run. These are the
        // only presets that use a solid factory border.
        var style7g = DimensionLookupA.getColor(ThemeHolder.getIconTheme())
        var style7h = MessageSerializer.getDefaultConfig(ThemeHolder.getIconTheme())
        var style7i = TextColorLookup.getTextColor(ThemeHolder.getIconTheme())
        var style7j = ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var style7k = TextColorLookup.getTextColor(ThemeHolder.getIconTheme())
        var style7l = ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var style7m = DimensionLookupC.getRippleColor(ThemeHolder.getIconTheme())
        // Small sizing: size 13f, padding 16f, icon sizes 13f and 3f, and
        // BorderStyleFactory.createSolid() in the seventh slot where the larger presets use
        // createDefault(). The 6f in the eighth slot stays the same.
        var style7n = ThemeTextStyle(
            TextColorLookup.getTextColor(ThemeHolder.getIconTheme()),ShapeLookup.getCornerShape(ThemeHolder.getIconTheme()),DimensionLookupA.getSize(ThemeHolder.getIconTheme(), 13f),ContentPaddingResolver.getPadding(ThemeHolder.getIconTheme(), 16f),HashCombiner.getBorderStyle(ThemeHolder.getIconTheme()),ColorDefaults.ColorMap(),BorderStyleFactory.createSolid(),6f,DimensionLookupC.getIconSize(ThemeHolder.getIconTheme(),13f),DimensionLookupC.getIconSize(ThemeHolder.getIconTheme(),3f)
        )
        // The small spinner uses 16f and 1.5f, the lowest spinner values in the file.
        var style7o= SpinnerStyle(16f,TextColorLookup.getTextColor(ThemeHolder.getIconTheme()),1.5f)
        var style7p=ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var style7q= EasingProvider.get()
        var style7r= arrayOf(
            ButtonStyle2.ShakeAnimationStep(
                0,
                1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                -1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                -1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                0f
            )
        )
        ArrayUtils.seal(style7r)


        var style7s=  ThemeColor.Default
        var style7t= ThemeColor.Default
        var style7u= ThemeTextStyle.Default

        // Binds style7q from this block, with the same 150 and 2.
        AnimationEasingBinder.bind(150,2, style7q)

        // The eighth block is the second small preset, identical in arguments to the seventh.
        var style7v= DimensionLookupA.getColor(ThemeHolder.getIconTheme())
        var style7w= MessageSerializer.getDefaultConfig(ThemeHolder.getIconTheme())
        var style7x= TextColorLookup.getTextColor(ThemeHolder.getIconTheme())
        var style7y= ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var style7z= TextColorLookup.getTextColor(ThemeHolder.getIconTheme())
        var style7aa= ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var style7ab= DimensionLookupC.getRippleColor(ThemeHolder.getIconTheme())
        // Same small arguments and solid factory border as style7n.
        var style7ac= ThemeTextStyle(
            TextColorLookup.getTextColor(ThemeHolder.getIconTheme()),ShapeLookup.getCornerShape(ThemeHolder.getIconTheme()),DimensionLookupA.getSize(ThemeHolder.getIconTheme(), 13f),ContentPaddingResolver.getPadding(ThemeHolder.getIconTheme(), 16f),HashCombiner.getBorderStyle(ThemeHolder.getIconTheme()),ColorDefaults.ColorMap(),BorderStyleFactory.createSolid(),6f,DimensionLookupC.getIconSize(ThemeHolder.getIconTheme(),13f),DimensionLookupC.getIconSize(ThemeHolder.getIconTheme(),3f)
        )
        var style7ad= SpinnerStyle(16f,TextColorLookup.getTextColor(ThemeHolder.getIconTheme()),1.5f)


        var style7ae= ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var style7af= EasingProvider.get()
        var style7ag= arrayOf(
            ButtonStyle2.ShakeAnimationStep(
                0,
                1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                -1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                -1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                0f
            )
        )
        ArrayUtils.seal(style7ag)


        var style7ah= ThemeColor.Default
        var style7ai= ThemeColor.Default
        var style7aj= ThemeTextStyle.Default

        // Binds style7af, this block's own easing.
        AnimationEasingBinder.bind(150,2, style7af)


        // The ninth block is the third small preset of the first run.
        var style7ak= DimensionLookupA.getColor(ThemeHolder.getIconTheme())
        var style7al= MessageSerializer.getDefaultConfig(ThemeHolder.getIconTheme())
        var style7am= TextColorLookup.getTextColor(ThemeHolder.getIconTheme())
        var style7an= ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var style7ao= TextColorLookup.getTextColor(ThemeHolder.getIconTheme())
        var style7ap= ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var style7aq= DimensionLookupC.getRippleColor(ThemeHolder.getIconTheme())
        // Small text style again: 13f, 16f, 13f, 3f and createSolid().
        var style7ar= ThemeTextStyle(
            TextColorLookup.getTextColor(ThemeHolder.getIconTheme()),ShapeLookup.getCornerShape(ThemeHolder.getIconTheme()),DimensionLookupA.getSize(ThemeHolder.getIconTheme(), 13f),ContentPaddingResolver.getPadding(ThemeHolder.getIconTheme(), 16f),HashCombiner.getBorderStyle(ThemeHolder.getIconTheme()),ColorDefaults.ColorMap(),BorderStyleFactory.createSolid(),6f,DimensionLookupC.getIconSize(ThemeHolder.getIconTheme(),13f),DimensionLookupC.getIconSize(ThemeHolder.getIconTheme(),3f)
        )
        var style7as= SpinnerStyle(16f,TextColorLookup.getTextColor(ThemeHolder.getIconTheme()),1.5f)


        var style7at= ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var style7au= EasingProvider.get()
        var style7av= arrayOf(
            ButtonStyle2.ShakeAnimationStep(
                0,
                1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                -1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                -1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                0f
            )
        )
        ArrayUtils.seal(style7av)


        var style7aw= ThemeColor.Default
        var style7ax= ThemeColor.Default
        var style7ay= ThemeTextStyle.Default

        AnimationEasingBinder.bind(150,2, style7au)


        // The tenth block is the last small preset of the first run. After its bind, the size
        // pattern restarts at large sizing.
        var style7az= DimensionLookupA.getColor(ThemeHolder.getIconTheme())
        var style7ba= MessageSerializer.getDefaultConfig(ThemeHolder.getIconTheme())
        var style7bb= TextColorLookup.getTextColor(ThemeHolder.getIconTheme())
        var style7bc= ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var style7bd= TextColorLookup.getTextColor(ThemeHolder.getIconTheme())
        var style7be= ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var style7bf= DimensionLookupC.getRippleColor(ThemeHolder.getIconTheme())
        // Same small arguments as the three blocks before it, including createSolid().
        var style7bg= ThemeTextStyle(
            TextColorLookup.getTextColor(ThemeHolder.getIconTheme()),ShapeLookup.getCornerShape(ThemeHolder.getIconTheme()),DimensionLookupA.getSize(ThemeHolder.getIconTheme(), 13f),ContentPaddingResolver.getPadding(ThemeHolder.getIconTheme(), 16f),HashCombiner.getBorderStyle(ThemeHolder.getIconTheme()),ColorDefaults.ColorMap(),BorderStyleFactory.createSolid(),6f,DimensionLookupC.getIconSize(ThemeHolder.getIconTheme(),13f),DimensionLookupC.getIconSize(ThemeHolder.getIconTheme(),3f)
        )
        var style7bh= SpinnerStyle(16f,TextColorLookup.getTextColor(ThemeHolder.getIconTheme()),1.5f)


        var style7bi= ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var style7bj= EasingProvider.get()
        var style7bk= arrayOf(
            ButtonStyle2.ShakeAnimationStep(
                0,
                1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                -1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                -1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                0f
            )
        )
        ArrayUtils.seal(style7bk)


        var style7bl= ThemeColor.Default
        var style7bm= ThemeColor.Default
        var style7bn= ThemeTextStyle.Default

        // This is the last bind of the first run. From the next block on, each bind result is kept
        // in a local.
        AnimationEasingBinder.bind(150,2, style7bj)

        // The eleventh block opens the second run. It repeats the first run's sizes (two large,
        // four medium, four small) and adds a typography text style and an extra disabled colour.
        var style7cd= DimensionLookupA.getColor(ThemeHolder.getIconTheme())
        var style7ce= MessageSerializer.getDefaultConfig(ThemeHolder.getIconTheme())
        var style7cf= TextColorLookup.getTextColor(ThemeHolder.getIconTheme())
        var style7cg= ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var style7ch= TextColorLookup.getTextColor(ThemeHolder.getIconTheme())
        var style7ci= ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var style7cj= DimensionLookupC.getRippleColor(ThemeHolder.getIconTheme())
        // Large sizing again: 18f, 22f, icon sizes 18f and 4f, and createDefault(). These are the
        // same arguments as the second block's buttonSizingc.
        var style7ck= ThemeTextStyle(
            TextColorLookup.getTextColor(ThemeHolder.getIconTheme()),ShapeLookup.getCornerShape(ThemeHolder.getIconTheme()),DimensionLookupA.getSize(ThemeHolder.getIconTheme(), 18f),ContentPaddingResolver.getPadding(ThemeHolder.getIconTheme(), 22f),HashCombiner.getBorderStyle(ThemeHolder.getIconTheme()),ColorDefaults.ColorMap(),BorderStyleFactory.createDefault(),6f,DimensionLookupC.getIconSize(ThemeHolder.getIconTheme(),18f),DimensionLookupC.getIconSize(ThemeHolder.getIconTheme(),4f)
        )
        var style7cl= SpinnerStyle(20f,TextColorLookup.getTextColor(ThemeHolder.getIconTheme()),3f)


        var style7cm= ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        // The typography text style comes from ThemeHolder.getTypographyValues(), not from the
        // icon theme. Only blocks eleven to twenty read it.
        var style7cn= ThemeHolder.getTypographyValues().getTextStyle()
        // Disabled subtitle color is resolved against a fixed pair of translucent colors
        var style7co= ColorProvider.getDisabledColor(ContentPaddingResolver.themeOf(3003121664L, 3019898879L))
        // This run has no ThemeColor.Default or ThemeTextStyle.Default reads, so the shake array
        // and the bind follow straight after the easing.
        var style7cp= EasingProvider.get()
        var style7cq= arrayOf(
            ButtonStyle2.ShakeAnimationStep(
                0,
                1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                -1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                -1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                0f
            )
        )
        ArrayUtils.seal(style7cq)

        // The bind result is kept in style7cr, as in every block of this run.
        var style7cr= AnimationEasingBinder.bind(150,2,style7cp)




        // The twelfth block is the second large preset of the second run.
        var style7cs= DimensionLookupA.getColor(ThemeHolder.getIconTheme())
        var style7ct= MessageSerializer.getDefaultConfig(ThemeHolder.getIconTheme())
        var style7cu= TextColorLookup.getTextColor(ThemeHolder.getIconTheme())
        var style7cv= ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var style7cw= TextColorLookup.getTextColor(ThemeHolder.getIconTheme())
        var style7cx= ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var style7cy= DimensionLookupC.getRippleColor(ThemeHolder.getIconTheme())
        // Matches style7ck in every argument, with 18f size and 22f padding.
        var style7cz= ThemeTextStyle(
            TextColorLookup.getTextColor(ThemeHolder.getIconTheme()),ShapeLookup.getCornerShape(ThemeHolder.getIconTheme()),DimensionLookupA.getSize(ThemeHolder.getIconTheme(), 18f),ContentPaddingResolver.getPadding(ThemeHolder.getIconTheme(), 22f),HashCombiner.getBorderStyle(ThemeHolder.getIconTheme()),ColorDefaults.ColorMap(),BorderStyleFactory.createDefault(),6f,DimensionLookupC.getIconSize(ThemeHolder.getIconTheme(),18f),DimensionLookupC.getIconSize(ThemeHolder.getIconTheme(),4f)
        )
        var style7da= SpinnerStyle(20f,TextColorLookup.getTextColor(ThemeHolder.getIconTheme()),3f)


        var style7db= ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var style7dc= ThemeHolder.getTypographyValues().getTextStyle()
        // The same two long literals go to themeOf in each of the ten blocks of this run. Changing
        // them in one block leaves the other nine on the old pair.
        var style7dd= ColorProvider.getDisabledColor(ContentPaddingResolver.themeOf(3003121664L, 3019898879L))
        var style7de= EasingProvider.get()
        var style7df= arrayOf(
            ButtonStyle2.ShakeAnimationStep(
                0,
                1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                -1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                -1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                0f
            )
        )
        ArrayUtils.seal(style7df)

        var style7dg= AnimationEasingBinder.bind(150,2,style7de)

        // The thirteenth block uses medium sizing with the 3f spinner.
        var style7dh= DimensionLookupA.getColor(ThemeHolder.getIconTheme())
        var style7di= MessageSerializer.getDefaultConfig(ThemeHolder.getIconTheme())
        var style7dj= TextColorLookup.getTextColor(ThemeHolder.getIconTheme())
        var style7dk= ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var style7dl= TextColorLookup.getTextColor(ThemeHolder.getIconTheme())
        var style7dm= ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var style7dn= DimensionLookupC.getRippleColor(ThemeHolder.getIconTheme())
        // Medium arguments 15f, 20f, 16f and 4f, with createDefault().
        var style7do= ThemeTextStyle(
            TextColorLookup.getTextColor(ThemeHolder.getIconTheme()),ShapeLookup.getCornerShape(ThemeHolder.getIconTheme()),DimensionLookupA.getSize(ThemeHolder.getIconTheme(), 15f),ContentPaddingResolver.getPadding(ThemeHolder.getIconTheme(), 20f),HashCombiner.getBorderStyle(ThemeHolder.getIconTheme()),ColorDefaults.ColorMap(),BorderStyleFactory.createDefault(),6f,DimensionLookupC.getIconSize(ThemeHolder.getIconTheme(),16f),DimensionLookupC.getIconSize(ThemeHolder.getIconTheme(),4f)
        )
        var style7dp= SpinnerStyle(20f,TextColorLookup.getTextColor(ThemeHolder.getIconTheme()),3f)


        var style7dq= ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var style7dr= ThemeHolder.getTypographyValues().getTextStyle()
        var style7ds= ColorProvider.getDisabledColor(ContentPaddingResolver.themeOf(3003121664L, 3019898879L))
        var style7dt= EasingProvider.get()
        var style7du= arrayOf(
            ButtonStyle2.ShakeAnimationStep(
                0,
                1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                -1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                -1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                0f
            )
        )
        ArrayUtils.seal(style7du)

        // Bound from style7dt, which was fetched earlier in this block.
        var style7dv= AnimationEasingBinder.bind(150,2,style7dt)





        // The fourteenth block is the second medium preset of this run with the 3f spinner.
        var style7dw= DimensionLookupA.getColor(ThemeHolder.getIconTheme())
        var style7dx= MessageSerializer.getDefaultConfig(ThemeHolder.getIconTheme())
        var style7dy= TextColorLookup.getTextColor(ThemeHolder.getIconTheme())
        var style7dz= ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var style7ea= TextColorLookup.getTextColor(ThemeHolder.getIconTheme())
        var style7eb= ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var style7ec= DimensionLookupC.getRippleColor(ThemeHolder.getIconTheme())
        // Same medium arguments as style7do.
        var style7ed= ThemeTextStyle(
            TextColorLookup.getTextColor(ThemeHolder.getIconTheme()),ShapeLookup.getCornerShape(ThemeHolder.getIconTheme()),DimensionLookupA.getSize(ThemeHolder.getIconTheme(), 15f),ContentPaddingResolver.getPadding(ThemeHolder.getIconTheme(), 20f),HashCombiner.getBorderStyle(ThemeHolder.getIconTheme()),ColorDefaults.ColorMap(),BorderStyleFactory.createDefault(),6f,DimensionLookupC.getIconSize(ThemeHolder.getIconTheme(),16f),DimensionLookupC.getIconSize(ThemeHolder.getIconTheme(),4f)
        )
        var style7ee= SpinnerStyle(20f,TextColorLookup.getTextColor(ThemeHolder.getIconTheme()),3f)


        var style7ef= ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var style7eg= ThemeHolder.getTypographyValues().getTextStyle()
        var style7eh= ColorProvider.getDisabledColor(ContentPaddingResolver.themeOf(3003121664L, 3019898879L))
        var style7ei= EasingProvider.get()
        var style7ej= arrayOf(
            ButtonStyle2.ShakeAnimationStep(
                0,
                1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                -1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                -1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                0f
            )
        )
        ArrayUtils.seal(style7ej)

        // Binds style7ei and keeps the result in style7ek.
        var style7ek= AnimationEasingBinder.bind(150,2,style7ei)






        // The fifteenth block uses a medium text style, while its spinner switches to 2f as in the
        // fifth block.
        var style7el= DimensionLookupA.getColor(ThemeHolder.getIconTheme())
        var style7em= MessageSerializer.getDefaultConfig(ThemeHolder.getIconTheme())
        var style7en= TextColorLookup.getTextColor(ThemeHolder.getIconTheme())
        var style7eo= ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var style7ep= TextColorLookup.getTextColor(ThemeHolder.getIconTheme())
        var style7eq= ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var style7er= DimensionLookupC.getRippleColor(ThemeHolder.getIconTheme())
        var style7es= ThemeTextStyle(
            TextColorLookup.getTextColor(ThemeHolder.getIconTheme()),ShapeLookup.getCornerShape(ThemeHolder.getIconTheme()),DimensionLookupA.getSize(ThemeHolder.getIconTheme(), 15f),ContentPaddingResolver.getPadding(ThemeHolder.getIconTheme(), 20f),HashCombiner.getBorderStyle(ThemeHolder.getIconTheme()),ColorDefaults.ColorMap(),BorderStyleFactory.createDefault(),6f,DimensionLookupC.getIconSize(ThemeHolder.getIconTheme(),16f),DimensionLookupC.getIconSize(ThemeHolder.getIconTheme(),4f)
        )
        // The 2f third argument matches the fifth and sixth blocks.
        var style7ert= SpinnerStyle(20f,TextColorLookup.getTextColor(ThemeHolder.getIconTheme()),2f)


        var style7eu= ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var style7ev= ThemeHolder.getTypographyValues().getTextStyle()
        var style7ew= ColorProvider.getDisabledColor(ContentPaddingResolver.themeOf(3003121664L, 3019898879L))
        var style7ex= EasingProvider.get()
        var style7ey= arrayOf(
            ButtonStyle2.ShakeAnimationStep(
                0,
                1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                -1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                -1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                0f
            )
        )
        ArrayUtils.seal(style7ey)

        var style7ez= AnimationEasingBinder.bind(150,2,style7ex)




        // The sixteenth block is the second medium preset of this run with the 2f spinner.
        var style7fa= DimensionLookupA.getColor(ThemeHolder.getIconTheme())
        var style7fb= MessageSerializer.getDefaultConfig(ThemeHolder.getIconTheme())
        var style7fc= TextColorLookup.getTextColor(ThemeHolder.getIconTheme())
        var style7fd= ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var style7fe= TextColorLookup.getTextColor(ThemeHolder.getIconTheme())
        var style7ff= ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var style7fg= DimensionLookupC.getRippleColor(ThemeHolder.getIconTheme())
        var style7fh= ThemeTextStyle(
            TextColorLookup.getTextColor(ThemeHolder.getIconTheme()),ShapeLookup.getCornerShape(ThemeHolder.getIconTheme()),DimensionLookupA.getSize(ThemeHolder.getIconTheme(), 15f),ContentPaddingResolver.getPadding(ThemeHolder.getIconTheme(), 20f),HashCombiner.getBorderStyle(ThemeHolder.getIconTheme()),ColorDefaults.ColorMap(),BorderStyleFactory.createDefault(),6f,DimensionLookupC.getIconSize(ThemeHolder.getIconTheme(),16f),DimensionLookupC.getIconSize(ThemeHolder.getIconTheme(),4f)
        )
        // 20f and 2f, the same as style7ert.
        var style7fi= SpinnerStyle(20f,TextColorLookup.getTextColor(ThemeHolder.getIconTheme()),2f)


        var style7fj= ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var style7fk= ThemeHolder.getTypographyValues().getTextStyle()
        var style7fl= ColorProvider.getDisabledColor(ContentPaddingResolver.themeOf(3003121664L, 3019898879L))
        var style7fm= EasingProvider.get()
        var style7fn= arrayOf(
            ButtonStyle2.ShakeAnimationStep(
                0,
                1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                -1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                -1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                0f
            )
        )
        ArrayUtils.seal(style7fn)

        var style7fo= AnimationEasingBinder.bind(150,2,style7fm)



        // The seventeenth block starts the four small presets of the second run.
        var style7fp= DimensionLookupA.getColor(ThemeHolder.getIconTheme())
        var style7fq= MessageSerializer.getDefaultConfig(ThemeHolder.getIconTheme())
        var style7fr= TextColorLookup.getTextColor(ThemeHolder.getIconTheme())
        var style7fs= ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var style7ft= TextColorLookup.getTextColor(ThemeHolder.getIconTheme())
        var style7fu= ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var style7fv= DimensionLookupC.getRippleColor(ThemeHolder.getIconTheme())
        // Small arguments with createSolid(), identical to the small presets of the first run.
        var style7fw= ThemeTextStyle(
            TextColorLookup.getTextColor(ThemeHolder.getIconTheme()),ShapeLookup.getCornerShape(ThemeHolder.getIconTheme()),DimensionLookupA.getSize(ThemeHolder.getIconTheme(), 13f),ContentPaddingResolver.getPadding(ThemeHolder.getIconTheme(), 16f),HashCombiner.getBorderStyle(ThemeHolder.getIconTheme()),ColorDefaults.ColorMap(),BorderStyleFactory.createSolid(),6f,DimensionLookupC.getIconSize(ThemeHolder.getIconTheme(),13f),DimensionLookupC.getIconSize(ThemeHolder.getIconTheme(),3f)
        )
        var style7fx= SpinnerStyle(16f,TextColorLookup.getTextColor(ThemeHolder.getIconTheme()),1.5f)


        var style7fy= ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var style7fz= ThemeHolder.getTypographyValues().getTextStyle()
        var style7ga= ColorProvider.getDisabledColor(ContentPaddingResolver.themeOf(3003121664L, 3019898879L))
        var style7gb= EasingProvider.get()
        var style7gc= arrayOf(
            ButtonStyle2.ShakeAnimationStep(
                0,
                1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                -1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                -1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                0f
            )
        )
        ArrayUtils.seal(style7gc)

        var style7gd= AnimationEasingBinder.bind(150,2,style7gb)



        // The eighteenth block is the second small preset of this run.
        var style7ge= DimensionLookupA.getColor(ThemeHolder.getIconTheme())
        var style7gf= MessageSerializer.getDefaultConfig(ThemeHolder.getIconTheme())
        var style7gg= TextColorLookup.getTextColor(ThemeHolder.getIconTheme())
        var style7gh= ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var style7gi= TextColorLookup.getTextColor(ThemeHolder.getIconTheme())
        var style7gj= ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var style7gk= DimensionLookupC.getRippleColor(ThemeHolder.getIconTheme())
        // Same 13f, 16f, 13f and 3f arguments with a solid factory border.
        var style7gl= ThemeTextStyle(
            TextColorLookup.getTextColor(ThemeHolder.getIconTheme()),ShapeLookup.getCornerShape(ThemeHolder.getIconTheme()),DimensionLookupA.getSize(ThemeHolder.getIconTheme(), 13f),ContentPaddingResolver.getPadding(ThemeHolder.getIconTheme(), 16f),HashCombiner.getBorderStyle(ThemeHolder.getIconTheme()),ColorDefaults.ColorMap(),BorderStyleFactory.createSolid(),6f,DimensionLookupC.getIconSize(ThemeHolder.getIconTheme(),13f),DimensionLookupC.getIconSize(ThemeHolder.getIconTheme(),3f)
        )
        var style7gm= SpinnerStyle(16f,TextColorLookup.getTextColor(ThemeHolder.getIconTheme()),1.5f)


        var style7gn= ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var style7go= ThemeHolder.getTypographyValues().getTextStyle()
        var style7gp= ColorProvider.getDisabledColor(ContentPaddingResolver.themeOf(3003121664L, 3019898879L))
        var style7gq= EasingProvider.get()
        var style7gr= arrayOf(
            ButtonStyle2.ShakeAnimationStep(
                0,
                1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                -1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                -1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                0f
            )
        )
        ArrayUtils.seal(style7gr)

        var style7gs= AnimationEasingBinder.bind(150,2,style7gq)



        // The nineteenth block is the third small preset of this run.
        var style7gt= DimensionLookupA.getColor(ThemeHolder.getIconTheme())
        var style7gu= MessageSerializer.getDefaultConfig(ThemeHolder.getIconTheme())
        var style7gv= TextColorLookup.getTextColor(ThemeHolder.getIconTheme())
        var style7gw= ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var style7gx= TextColorLookup.getTextColor(ThemeHolder.getIconTheme())
        var style7gy= ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var style7gz= DimensionLookupC.getRippleColor(ThemeHolder.getIconTheme())
        var style7ha= ThemeTextStyle(
            TextColorLookup.getTextColor(ThemeHolder.getIconTheme()),ShapeLookup.getCornerShape(ThemeHolder.getIconTheme()),DimensionLookupA.getSize(ThemeHolder.getIconTheme(), 13f),ContentPaddingResolver.getPadding(ThemeHolder.getIconTheme(), 16f),HashCombiner.getBorderStyle(ThemeHolder.getIconTheme()),ColorDefaults.ColorMap(),BorderStyleFactory.createSolid(),6f,DimensionLookupC.getIconSize(ThemeHolder.getIconTheme(),13f),DimensionLookupC.getIconSize(ThemeHolder.getIconTheme(),3f)
        )
        var style7hb= SpinnerStyle(16f,TextColorLookup.getTextColor(ThemeHolder.getIconTheme()),1.5f)


        var style7hc= ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var style7hd= ThemeHolder.getTypographyValues().getTextStyle()
        var style7he= ColorProvider.getDisabledColor(ContentPaddingResolver.themeOf(3003121664L, 3019898879L))
        var style7hf= EasingProvider.get()
        var style7hg= arrayOf(
            ButtonStyle2.ShakeAnimationStep(
                0,
                1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                -1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                -1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                0f
            )
        )
        ArrayUtils.seal(style7hg)

        var style7hh= AnimationEasingBinder.bind(150,2,style7hf)



        // The twentieth and last block is the fourth small preset, laid out like the other blocks
        // of the second run.
        var style7hi= DimensionLookupA.getColor(ThemeHolder.getIconTheme())
        var style7hj= MessageSerializer.getDefaultConfig(ThemeHolder.getIconTheme())
        var style7hk= TextColorLookup.getTextColor(ThemeHolder.getIconTheme())
        var style7hl= ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var style7hm= TextColorLookup.getTextColor(ThemeHolder.getIconTheme())
        var style7hn= ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var style7ho= DimensionLookupC.getRippleColor(ThemeHolder.getIconTheme())
        // The last text style, built from the same small arguments as the three before it.
        var style7hp= ThemeTextStyle(
            TextColorLookup.getTextColor(ThemeHolder.getIconTheme()),ShapeLookup.getCornerShape(ThemeHolder.getIconTheme()),DimensionLookupA.getSize(ThemeHolder.getIconTheme(), 13f),ContentPaddingResolver.getPadding(ThemeHolder.getIconTheme(), 16f),HashCombiner.getBorderStyle(ThemeHolder.getIconTheme()),ColorDefaults.ColorMap(),BorderStyleFactory.createSolid(),6f,DimensionLookupC.getIconSize(ThemeHolder.getIconTheme(),13f),DimensionLookupC.getIconSize(ThemeHolder.getIconTheme(),3f)
        )
        var style7hq= SpinnerStyle(16f,TextColorLookup.getTextColor(ThemeHolder.getIconTheme()),1.5f)


        var style7hr= ColorProvider.getDisabledColor(ThemeHolder.getIconTheme())
        var style7hs= ThemeHolder.getTypographyValues().getTextStyle()
        var style7ht= ColorProvider.getDisabledColor(ContentPaddingResolver.themeOf(3003121664L, 3019898879L))
        var style7hu= EasingProvider.get()
        var style7hv= arrayOf(
            ButtonStyle2.ShakeAnimationStep(
                0,
                1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                -1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                -1.5f
            ),
            ButtonStyle2.ShakeAnimationStep(
                10,
                0f
            )
        )
        // The last shake array is sealed the same way, once it is fully built.
        ArrayUtils.seal(style7hv)

        // This is the final bind. Once it returns, the initializer ends and every local goes out
        // of scope; only whatever the called methods keep for themselves remains.
        var style7hw= AnimationEasingBinder.bind(150,2,style7hu)

    }
}
