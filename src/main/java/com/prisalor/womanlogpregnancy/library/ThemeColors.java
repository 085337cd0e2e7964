/*
 * Supplies per-theme resource ids and hex color strings from parallel static tables, all indexed
 * by one shared currentIndex. selectIndex sets that index for the whole process. Each table getter
 * reads its table at the current index when called, so values fetched before a change stay as they
 * were. The tables are ten entries long, matching themeCount, and many drawable tables reuse
 * another theme's resource: index 3 repeats index 0's id and index 5 repeats index 2's. Int
 * getters return R.drawable or R.color ids for the resource system to resolve; string getters
 * return six-digit hex text for Color.parseColor.
 */
package com.prisalor.womanlogpregnancy.library;

/**
 * Holds the resource ids and color values of every theme; the getters return the values of the currently
 * selected theme.
 */
public final class ThemeColors {
    /**
     * Defines how many themes is available in the list
     */
    private static int themeCount = 10;

    /**
     * Holds current theme selection
     */
    private static int currentIndex = 0;

    /**
     * Defines background for rounded rectangle behind stock notes.
     */
    protected static int[] stockNoteBackgrounds = {R.drawable.stockNoteBackgroundTheme1,
            R.drawable.stockNoteBackgroundTheme2, R.drawable.stockNoteBackgroundTheme3,
            R.drawable.stockNoteBackgroundTheme1, R.drawable.stockNoteBackgroundTheme5,
            R.drawable.stockNoteBackgroundTheme3, R.drawable.stockNoteBackgroundTheme2,
            R.drawable.stockNoteBackgroundTheme2, R.drawable.stockNoteBackgroundTheme9,
            R.drawable.stockNoteBackgroundTheme3};

    /**
     * Defines background for rounded rectangle behind buttons.
     */
    protected static int[] buttonBackgrounds = {R.drawable.buttonBackgroundTheme1, R.drawable.buttonBackgroundTheme2,
            R.drawable.buttonBackgroundTheme3, R.drawable.buttonBackgroundTheme1, R.drawable.buttonBackgroundTheme5,
            R.drawable.buttonBackgroundTheme3, R.drawable.buttonBackgroundTheme2, R.drawable.buttonBackgroundTheme2,
            R.drawable.buttonBackgroundTheme9, R.drawable.buttonBackgroundTheme3};

    /**
     * Defines color for all stock notes.
     */
    protected static int[] stockNoteTextColors = {R.color.stockNoteTextColorTheme1,
            R.color.stockNoteTextColorTheme2, R.color.stockNoteTextColorTheme3,
            R.color.stockNoteTextColorTheme1, R.color.stockNoteTextColorTheme5,
            R.color.stockNoteTextColorTheme3, R.color.stockNoteTextColorTheme2,
            R.color.stockNoteTextColorTheme2, R.color.stockNoteTextColorTheme9,
            R.color.stockNoteTextColorTheme3};

    /**
     * Defines color for custom text entered in notes and on list.
     */
    protected static int[] customTextColors = {R.color.customTextColorTheme1, R.color.customTextColorTheme2,
            R.color.customTextColorTheme3, R.color.customTextColorTheme1, R.color.customTextColorTheme5,
            R.color.customTextColorTheme3, R.color.customTextColorTheme2, R.color.customTextColorTheme2,
            R.color.customTextColorTheme9, R.color.customTextColorTheme3};

    /**
     * Defines color for button text; first holds the stock note text colors and is replaced further below.
     */
    protected static int[] buttonTextColors = {R.color.stockNoteTextColorTheme1,
            R.color.stockNoteTextColorTheme2, R.color.stockNoteTextColorTheme3,
            R.color.stockNoteTextColorTheme1, R.color.stockNoteTextColorTheme5,
            R.color.stockNoteTextColorTheme3, R.color.stockNoteTextColorTheme2,
            R.color.stockNoteTextColorTheme2, R.color.stockNoteTextColorTheme9,
            R.color.stockNoteTextColorTheme3};

    /**
     * Defines color for rounded rectangle background for schedular stripes.
     */
    protected static int[] stripeBackgrounds = {R.drawable.stripeBackgroundTheme1, R.drawable.stripeBackgroundTheme2,
            R.drawable.stripeBackgroundTheme3, R.drawable.stripeBackgroundTheme1, R.drawable.stripeBackgroundTheme5,
            R.drawable.stripeBackgroundTheme3, R.drawable.stripeBackgroundTheme2, R.drawable.stripeBackgroundTheme2,
            R.drawable.stripeBackgroundTheme9, R.drawable.stripeBackgroundTheme3};

    static {
        // Replaces the initial button text colors
        buttonTextColors = new int[]{R.color.buttonTextColorTheme1, R.color.buttonTextColorTheme2,
                R.color.buttonTextColorTheme3, R.color.buttonTextColorTheme1, R.color.buttonTextColorTheme5,
                R.color.buttonTextColorTheme3, R.color.buttonTextColorTheme2, R.color.buttonTextColorTheme2,
                R.color.buttonTextColorTheme9, R.color.buttonTextColorTheme3};
    }

    /**
     * Defines color for text on graph percentage screen.
     */
    protected static int[] graphTextColors = {R.color.graphTextColorTheme1, R.color.graphTextColorTheme2,
            R.color.graphTextColorTheme3, R.color.graphTextColorTheme4, R.color.graphTextColorTheme5,
            R.color.graphTextColorTheme6, R.color.graphTextColorTheme7, R.color.graphTextColorTheme8,
            R.color.graphTextColorTheme9, R.color.graphTextColorTheme10};

    /**
     * Defines transparency of rounded background for schedular stripes.
     */
    protected static int[] stripeAlphas = new int[10];

    /**
     * Defines color for rounded background for schedular stripes.
     */
    protected static String[] stripeColors = {"#ffa945", "#d395d3", "#91c65e", "#fead1d", "#77bbcf", "#84be3f",
            "#d783c0", "#b088b7", "#ef8ea6", "#7ec960"};

    /**
     * Defines color for tab widget text.
     */
    protected static String[] tabTextColors = {"#ffa945", "#d395d3", "#91c65e", "#fead1d", "#77bbcf", "#84be3f",
            "#d783c0", "#b088b7", "#ef8ea6", "#7ec960"};

    /**
     * Defines color for tab widget boarder.
     */
    protected static String[] tabBorderColors = {"#ffa945", "#d395d3", "#91c65e", "#fead1d", "#77bbcf", "#84be3f",
            "#d783c0", "#b088b7", "#ef8ea6", "#7ec960"};

    /**
     * Defines various drawables used in different themes
     */
    protected static int[] firstDrawables = {R.drawable.firstDrawableTheme1, R.drawable.firstDrawableTheme2,
            R.drawable.firstDrawableTheme3, R.drawable.firstDrawableTheme1, R.drawable.firstDrawableTheme5,
            R.drawable.firstDrawableTheme3, R.drawable.firstDrawableTheme7, R.drawable.firstDrawableTheme2,
            R.drawable.firstDrawableTheme9, R.drawable.firstDrawableTheme10};
    /**
     * As in firstDrawables, slots 0 and 3 share the Theme1 id, 2 and 5 share Theme3, 1 and 7 share
     * Theme2, and only slots 6 and 9 use Theme7 and Theme10.
     */
    protected static int[] secondDrawables = {R.drawable.secondDrawableTheme1, R.drawable.secondDrawableTheme2,
            R.drawable.secondDrawableTheme3, R.drawable.secondDrawableTheme1, R.drawable.secondDrawableTheme5,
            R.drawable.secondDrawableTheme3, R.drawable.secondDrawableTheme7, R.drawable.secondDrawableTheme2,
            R.drawable.secondDrawableTheme9, R.drawable.secondDrawableTheme10};
    /**
     * Entry n is read while currentIndex is n, so the slot order is the theme order; index 4
     * yields thirdDrawableTheme5.
     */
    protected static int[] thirdDrawables = {R.drawable.thirdDrawableTheme1, R.drawable.thirdDrawableTheme2,
            R.drawable.thirdDrawableTheme3, R.drawable.thirdDrawableTheme1, R.drawable.thirdDrawableTheme5,
            R.drawable.thirdDrawableTheme3, R.drawable.thirdDrawableTheme7, R.drawable.thirdDrawableTheme2,
            R.drawable.thirdDrawableTheme9, R.drawable.thirdDrawableTheme10};
    /**
     * Raising themeCount to 11 without appending an eleventh id here would let selectIndex accept
     * 10, and getFourthDrawable would then throw ArrayIndexOutOfBoundsException.
     */
    protected static int[] fourthDrawables = {R.drawable.fourthDrawableTheme1, R.drawable.fourthDrawableTheme2,
            R.drawable.fourthDrawableTheme3, R.drawable.fourthDrawableTheme1, R.drawable.fourthDrawableTheme5,
            R.drawable.fourthDrawableTheme3, R.drawable.fourthDrawableTheme7, R.drawable.fourthDrawableTheme2,
            R.drawable.fourthDrawableTheme9, R.drawable.fourthDrawableTheme10};
    /**
     * Slot 8 alone names Theme9, so replacing that resource alters one theme, while replacing
     * fifthDrawableTheme1 alters both index 0 and index 3.
     */
    protected static int[] fifthDrawables = {R.drawable.fifthDrawableTheme1, R.drawable.fifthDrawableTheme2,
            R.drawable.fifthDrawableTheme3, R.drawable.fifthDrawableTheme1, R.drawable.fifthDrawableTheme5,
            R.drawable.fifthDrawableTheme3, R.drawable.fifthDrawableTheme7, R.drawable.fifthDrawableTheme2,
            R.drawable.fifthDrawableTheme9, R.drawable.fifthDrawableTheme10};
    /**
     * Stores R.drawable integer ids; the getter hands back the id itself and leaves loading the
     * image to the caller.
     */
    protected static int[] sixthDrawables = {R.drawable.sixthDrawableTheme1, R.drawable.sixthDrawableTheme2,
            R.drawable.sixthDrawableTheme3, R.drawable.sixthDrawableTheme1, R.drawable.sixthDrawableTheme5,
            R.drawable.sixthDrawableTheme3, R.drawable.sixthDrawableTheme7, R.drawable.sixthDrawableTheme2,
            R.drawable.sixthDrawableTheme9, R.drawable.sixthDrawableTheme10};
    /**
     * Index 6 is the only slot with seventhDrawableTheme7; index 7 falls back to the Theme2 id
     * that index 1 also uses.
     */
    protected static int[] seventhDrawables = {R.drawable.seventhDrawableTheme1, R.drawable.seventhDrawableTheme2,
            R.drawable.seventhDrawableTheme3, R.drawable.seventhDrawableTheme1, R.drawable.seventhDrawableTheme5,
            R.drawable.seventhDrawableTheme3, R.drawable.seventhDrawableTheme7, R.drawable.seventhDrawableTheme2,
            R.drawable.seventhDrawableTheme9, R.drawable.seventhDrawableTheme10};
    /**
     * Parallel to the neighbouring tables: one theme index picks the matching slot in each, so
     * they must all keep the same order.
     */
    protected static int[] eighthDrawables = {R.drawable.eighthDrawableTheme1, R.drawable.eighthDrawableTheme2,
            R.drawable.eighthDrawableTheme3, R.drawable.eighthDrawableTheme1, R.drawable.eighthDrawableTheme5,
            R.drawable.eighthDrawableTheme3, R.drawable.eighthDrawableTheme7, R.drawable.eighthDrawableTheme2,
            R.drawable.eighthDrawableTheme9, R.drawable.eighthDrawableTheme10};
    /**
     * Index 9 gives ninthDrawableTheme10 here, unlike stockNoteBackgrounds, where index 9 reuses
     * the Theme3 resource.
     */
    protected static int[] ninthDrawables = {R.drawable.ninthDrawableTheme1, R.drawable.ninthDrawableTheme2,
            R.drawable.ninthDrawableTheme3, R.drawable.ninthDrawableTheme1, R.drawable.ninthDrawableTheme5,
            R.drawable.ninthDrawableTheme3, R.drawable.ninthDrawableTheme7, R.drawable.ninthDrawableTheme2,
            R.drawable.ninthDrawableTheme9, R.drawable.ninthDrawableTheme10};
    /**
     * No slot holds 0 here, so every theme index resolves to a real drawable id, unlike
     * tabHostBackgrounds.
     */
    protected static int[] tenthDrawables = {R.drawable.tenthDrawableTheme1, R.drawable.tenthDrawableTheme2,
            R.drawable.tenthDrawableTheme3, R.drawable.tenthDrawableTheme1, R.drawable.tenthDrawableTheme5,
            R.drawable.tenthDrawableTheme3, R.drawable.tenthDrawableTheme7, R.drawable.tenthDrawableTheme2,
            R.drawable.tenthDrawableTheme9, R.drawable.tenthDrawableTheme10};
    /**
     * Index 5 yields eleventhDrawableTheme3, the same id as index 2, so those two themes show the
     * same resource for this entry.
     */
    protected static int[] eleventhDrawables = {R.drawable.eleventhDrawableTheme1, R.drawable.eleventhDrawableTheme2,
            R.drawable.eleventhDrawableTheme3, R.drawable.eleventhDrawableTheme1, R.drawable.eleventhDrawableTheme5,
            R.drawable.eleventhDrawableTheme3, R.drawable.eleventhDrawableTheme7, R.drawable.eleventhDrawableTheme2,
            R.drawable.eleventhDrawableTheme9, R.drawable.eleventhDrawableTheme10};
    /**
     * Ten ids for indices 0 to 9; selectIndex refuses anything above themeCount - 1, which is 9,
     * so no larger index is read.
     */
    protected static int[] twelfthDrawables = {R.drawable.twelfthDrawableTheme1, R.drawable.twelfthDrawableTheme2,
            R.drawable.twelfthDrawableTheme3, R.drawable.twelfthDrawableTheme1, R.drawable.twelfthDrawableTheme5,
            R.drawable.twelfthDrawableTheme3, R.drawable.twelfthDrawableTheme7, R.drawable.twelfthDrawableTheme2,
            R.drawable.twelfthDrawableTheme9, R.drawable.twelfthDrawableTheme10};
    /**
     * Spread over several lines but still ten entries, in the order Theme1, 2, 3, 1, 5, 3, 7, 2,
     * 9, 10.
     */
    protected static int[] thirteenthDrawables = {R.drawable.thirteenthDrawableTheme1,
            R.drawable.thirteenthDrawableTheme2, R.drawable.thirteenthDrawableTheme3,
            R.drawable.thirteenthDrawableTheme1, R.drawable.thirteenthDrawableTheme5,
            R.drawable.thirteenthDrawableTheme3, R.drawable.thirteenthDrawableTheme7,
            R.drawable.thirteenthDrawableTheme2, R.drawable.thirteenthDrawableTheme9,
            R.drawable.thirteenthDrawableTheme10};
    /**
     * Index 1 and index 7 both give fourteenthDrawableTheme2; no slot names Theme4, Theme6 or
     * Theme8.
     */
    protected static int[] fourteenthDrawables = {R.drawable.fourteenthDrawableTheme1,
            R.drawable.fourteenthDrawableTheme2, R.drawable.fourteenthDrawableTheme3,
            R.drawable.fourteenthDrawableTheme1, R.drawable.fourteenthDrawableTheme5,
            R.drawable.fourteenthDrawableTheme3, R.drawable.fourteenthDrawableTheme7,
            R.drawable.fourteenthDrawableTheme2, R.drawable.fourteenthDrawableTheme9,
            R.drawable.fourteenthDrawableTheme10};
    /**
     * Like the other tables it is protected and not final, so another class in the package can
     * swap the array, and the getter then reads the new one.
     */
    protected static int[] fifteenthDrawables = {R.drawable.fifteenthDrawableTheme1,
            R.drawable.fifteenthDrawableTheme2, R.drawable.fifteenthDrawableTheme3,
            R.drawable.fifteenthDrawableTheme1, R.drawable.fifteenthDrawableTheme5,
            R.drawable.fifteenthDrawableTheme3, R.drawable.fifteenthDrawableTheme7,
            R.drawable.fifteenthDrawableTheme2, R.drawable.fifteenthDrawableTheme9,
            R.drawable.fifteenthDrawableTheme10};
    /**
     * While index 0 is selected, as it is before any selectIndex call, the getter gives
     * sixteenthDrawableTheme1.
     */
    protected static int[] sixteenthDrawables = {R.drawable.sixteenthDrawableTheme1,
            R.drawable.sixteenthDrawableTheme2, R.drawable.sixteenthDrawableTheme3,
            R.drawable.sixteenthDrawableTheme1, R.drawable.sixteenthDrawableTheme5,
            R.drawable.sixteenthDrawableTheme3, R.drawable.sixteenthDrawableTheme7,
            R.drawable.sixteenthDrawableTheme2, R.drawable.sixteenthDrawableTheme9,
            R.drawable.sixteenthDrawableTheme10};
    /**
     * Index 8 gives seventeenthDrawableTheme9 and index 9 gives seventeenthDrawableTheme10, each
     * used by one theme only.
     */
    protected static int[] seventeenthDrawables = {R.drawable.seventeenthDrawableTheme1,
            R.drawable.seventeenthDrawableTheme2, R.drawable.seventeenthDrawableTheme3,
            R.drawable.seventeenthDrawableTheme1, R.drawable.seventeenthDrawableTheme5,
            R.drawable.seventeenthDrawableTheme3, R.drawable.seventeenthDrawableTheme7,
            R.drawable.seventeenthDrawableTheme2, R.drawable.seventeenthDrawableTheme9,
            R.drawable.seventeenthDrawableTheme10};
    /**
     * The Theme number in an id is not index plus one at slots 3, 5 and 7, which hold Theme1,
     * Theme3 and Theme2.
     */
    protected static int[] eighteenthDrawables = {R.drawable.eighteenthDrawableTheme1,
            R.drawable.eighteenthDrawableTheme2, R.drawable.eighteenthDrawableTheme3,
            R.drawable.eighteenthDrawableTheme1, R.drawable.eighteenthDrawableTheme5,
            R.drawable.eighteenthDrawableTheme3, R.drawable.eighteenthDrawableTheme7,
            R.drawable.eighteenthDrawableTheme2, R.drawable.eighteenthDrawableTheme9,
            R.drawable.eighteenthDrawableTheme10};
    /**
     * Index 3 gives nineteenthDrawableTheme1, the same id as index 0, so changing that file
     * affects both themes.
     */
    protected static int[] nineteenthDrawables = {R.drawable.nineteenthDrawableTheme1,
            R.drawable.nineteenthDrawableTheme2, R.drawable.nineteenthDrawableTheme3,
            R.drawable.nineteenthDrawableTheme1, R.drawable.nineteenthDrawableTheme5,
            R.drawable.nineteenthDrawableTheme3, R.drawable.nineteenthDrawableTheme7,
            R.drawable.nineteenthDrawableTheme2, R.drawable.nineteenthDrawableTheme9,
            R.drawable.nineteenthDrawableTheme10};
    /**
     * Shares the Theme1, 2, 3, 1, 5, 3, 7, 2, 9, 10 order with firstDrawables through
     * twentyFourthDrawables.
     */
    protected static int[] twentiethDrawables = {R.drawable.twentiethDrawableTheme1,
            R.drawable.twentiethDrawableTheme2, R.drawable.twentiethDrawableTheme3,
            R.drawable.twentiethDrawableTheme1, R.drawable.twentiethDrawableTheme5,
            R.drawable.twentiethDrawableTheme3, R.drawable.twentiethDrawableTheme7,
            R.drawable.twentiethDrawableTheme2, R.drawable.twentiethDrawableTheme9,
            R.drawable.twentiethDrawableTheme10};
    /**
     * Index 2 and index 5 both yield twentyFirstDrawableTheme3, so those themes cannot differ here
     * without a new resource.
     */
    protected static int[] twentyFirstDrawables = {R.drawable.twentyFirstDrawableTheme1,
            R.drawable.twentyFirstDrawableTheme2, R.drawable.twentyFirstDrawableTheme3,
            R.drawable.twentyFirstDrawableTheme1, R.drawable.twentyFirstDrawableTheme5,
            R.drawable.twentyFirstDrawableTheme3, R.drawable.twentyFirstDrawableTheme7,
            R.drawable.twentyFirstDrawableTheme2, R.drawable.twentyFirstDrawableTheme9,
            R.drawable.twentyFirstDrawableTheme10};
    /**
     * Index 6 yields twentySecondDrawableTheme7, and no other slot uses that id.
     */
    protected static int[] twentySecondDrawables = {R.drawable.twentySecondDrawableTheme1,
            R.drawable.twentySecondDrawableTheme2, R.drawable.twentySecondDrawableTheme3,
            R.drawable.twentySecondDrawableTheme1, R.drawable.twentySecondDrawableTheme5,
            R.drawable.twentySecondDrawableTheme3, R.drawable.twentySecondDrawableTheme7,
            R.drawable.twentySecondDrawableTheme2, R.drawable.twentySecondDrawableTheme9,
            R.drawable.twentySecondDrawableTheme10};
    /**
     * Ten slots read by getTwentyThirdDrawable; with currentIndex 9 it gives
     * twentyThirdDrawableTheme10.
     */
    protected static int[] twentyThirdDrawables = {R.drawable.twentyThirdDrawableTheme1,
            R.drawable.twentyThirdDrawableTheme2, R.drawable.twentyThirdDrawableTheme3,
            R.drawable.twentyThirdDrawableTheme1, R.drawable.twentyThirdDrawableTheme5,
            R.drawable.twentyThirdDrawableTheme3, R.drawable.twentyThirdDrawableTheme7,
            R.drawable.twentyThirdDrawableTheme2, R.drawable.twentyThirdDrawableTheme9,
            R.drawable.twentyThirdDrawableTheme10};
    /**
     * The last table in the Theme7/Theme10 order; twentyFifthDrawables below switches to the other
     * reuse order.
     */
    protected static int[] twentyFourthDrawables = {R.drawable.twentyFourthDrawableTheme1,
            R.drawable.twentyFourthDrawableTheme2, R.drawable.twentyFourthDrawableTheme3,
            R.drawable.twentyFourthDrawableTheme1, R.drawable.twentyFourthDrawableTheme5,
            R.drawable.twentyFourthDrawableTheme3, R.drawable.twentyFourthDrawableTheme7,
            R.drawable.twentyFourthDrawableTheme2, R.drawable.twentyFourthDrawableTheme9,
            R.drawable.twentyFourthDrawableTheme10};
    /**
     * Uses the order Theme1, 2, 3, 1, 5, 3, 2, 2, 9, 3: slot 6 reuses Theme2 and slot 9 reuses
     * Theme3, so only five distinct ids appear.
     */
    protected static int[] twentyFifthDrawables = {R.drawable.twentyFifthDrawableTheme1,
            R.drawable.twentyFifthDrawableTheme2, R.drawable.twentyFifthDrawableTheme3,
            R.drawable.twentyFifthDrawableTheme1, R.drawable.twentyFifthDrawableTheme5,
            R.drawable.twentyFifthDrawableTheme3, R.drawable.twentyFifthDrawableTheme2,
            R.drawable.twentyFifthDrawableTheme2, R.drawable.twentyFifthDrawableTheme9,
            R.drawable.twentyFifthDrawableTheme3};
    /**
     * The same ten hex strings in the same order as stripeColors, tabTextColors and
     * tabBorderColors; index 2 gives "#91c65e".
     */
    protected static String[] twentySixthColors = {"#ffa945", "#d395d3", "#91c65e", "#fead1d", "#77bbcf", "#84be3f",
            "#d783c0", "#b088b7", "#ef8ea6", "#7ec960"};
    /**
     * Follows twentyFifthDrawables' order, so index 6 and index 7 both give
     * twentySeventhDrawableTheme2.
     */
    protected static int[] twentySeventhDrawables = {R.drawable.twentySeventhDrawableTheme1,
            R.drawable.twentySeventhDrawableTheme2, R.drawable.twentySeventhDrawableTheme3,
            R.drawable.twentySeventhDrawableTheme1, R.drawable.twentySeventhDrawableTheme5,
            R.drawable.twentySeventhDrawableTheme3, R.drawable.twentySeventhDrawableTheme2,
            R.drawable.twentySeventhDrawableTheme2, R.drawable.twentySeventhDrawableTheme9,
            R.drawable.twentySeventhDrawableTheme3};
    /**
     * Back to the Theme7/Theme10 order: index 6 gives twentyEighthDrawableTheme7 and index 9 gives
     * twentyEighthDrawableTheme10.
     */
    protected static int[] twentyEighthDrawables = {R.drawable.twentyEighthDrawableTheme1,
            R.drawable.twentyEighthDrawableTheme2, R.drawable.twentyEighthDrawableTheme3,
            R.drawable.twentyEighthDrawableTheme1, R.drawable.twentyEighthDrawableTheme5,
            R.drawable.twentyEighthDrawableTheme3, R.drawable.twentyEighthDrawableTheme7,
            R.drawable.twentyEighthDrawableTheme2, R.drawable.twentyEighthDrawableTheme9,
            R.drawable.twentyEighthDrawableTheme10};
    /**
     * Index 9 gives twentyNinthDrawableTheme10, the only slot naming it; index 5 reuses the Theme3
     * id.
     */
    protected static int[] twentyNinthDrawables = {R.drawable.twentyNinthDrawableTheme1,
            R.drawable.twentyNinthDrawableTheme2, R.drawable.twentyNinthDrawableTheme3,
            R.drawable.twentyNinthDrawableTheme1, R.drawable.twentyNinthDrawableTheme5,
            R.drawable.twentyNinthDrawableTheme3, R.drawable.twentyNinthDrawableTheme7,
            R.drawable.twentyNinthDrawableTheme2, R.drawable.twentyNinthDrawableTheme9,
            R.drawable.twentyNinthDrawableTheme10};
    /**
     * Index 4 gives thirtiethDrawableTheme5; no other slot shares it.
     */
    protected static int[] thirtiethDrawables = {R.drawable.thirtiethDrawableTheme1,
            R.drawable.thirtiethDrawableTheme2, R.drawable.thirtiethDrawableTheme3,
            R.drawable.thirtiethDrawableTheme1, R.drawable.thirtiethDrawableTheme5,
            R.drawable.thirtiethDrawableTheme3, R.drawable.thirtiethDrawableTheme7,
            R.drawable.thirtiethDrawableTheme2, R.drawable.thirtiethDrawableTheme9,
            R.drawable.thirtiethDrawableTheme10};
    /**
     * Same order as thirtiethDrawables; index 7 gives thirtyFirstDrawableTheme2, as index 1 does.
     */
    protected static int[] thirtyFirstDrawables = {R.drawable.thirtyFirstDrawableTheme1,
            R.drawable.thirtyFirstDrawableTheme2, R.drawable.thirtyFirstDrawableTheme3,
            R.drawable.thirtyFirstDrawableTheme1, R.drawable.thirtyFirstDrawableTheme5,
            R.drawable.thirtyFirstDrawableTheme3, R.drawable.thirtyFirstDrawableTheme7,
            R.drawable.thirtyFirstDrawableTheme2, R.drawable.thirtyFirstDrawableTheme9,
            R.drawable.thirtyFirstDrawableTheme10};
    /**
     * Holds the same ten hex strings as twentySixthColors, for example "#ef8ea6" at index 8.
     */
    protected static String[] thirtySecondColors = {"#ffa945", "#d395d3", "#91c65e", "#fead1d", "#77bbcf", "#84be3f",
            "#d783c0", "#b088b7", "#ef8ea6", "#7ec960"};
    /**
     * Five distinct ids over ten slots in the Theme1, 2, 3, 1, 5, 3, 2, 2, 9, 3 order, which the
     * thirty-third through thirty-ninth tables share.
     */
    protected static int[] thirtyThirdDrawables = {R.drawable.thirtyThirdDrawableTheme1,
            R.drawable.thirtyThirdDrawableTheme2, R.drawable.thirtyThirdDrawableTheme3,
            R.drawable.thirtyThirdDrawableTheme1, R.drawable.thirtyThirdDrawableTheme5,
            R.drawable.thirtyThirdDrawableTheme3, R.drawable.thirtyThirdDrawableTheme2,
            R.drawable.thirtyThirdDrawableTheme2, R.drawable.thirtyThirdDrawableTheme9,
            R.drawable.thirtyThirdDrawableTheme3};
    /**
     * Index 9 gives thirtyFourthDrawableTheme3, the id that indices 2 and 5 also give.
     */
    protected static int[] thirtyFourthDrawables = {R.drawable.thirtyFourthDrawableTheme1,
            R.drawable.thirtyFourthDrawableTheme2, R.drawable.thirtyFourthDrawableTheme3,
            R.drawable.thirtyFourthDrawableTheme1, R.drawable.thirtyFourthDrawableTheme5,
            R.drawable.thirtyFourthDrawableTheme3, R.drawable.thirtyFourthDrawableTheme2,
            R.drawable.thirtyFourthDrawableTheme2, R.drawable.thirtyFourthDrawableTheme9,
            R.drawable.thirtyFourthDrawableTheme3};
    /**
     * Index 6 falls back to thirtyFifthDrawableTheme2 here, not to a Theme7 id.
     */
    protected static int[] thirtyFifthDrawables = {R.drawable.thirtyFifthDrawableTheme1,
            R.drawable.thirtyFifthDrawableTheme2, R.drawable.thirtyFifthDrawableTheme3,
            R.drawable.thirtyFifthDrawableTheme1, R.drawable.thirtyFifthDrawableTheme5,
            R.drawable.thirtyFifthDrawableTheme3, R.drawable.thirtyFifthDrawableTheme2,
            R.drawable.thirtyFifthDrawableTheme2, R.drawable.thirtyFifthDrawableTheme9,
            R.drawable.thirtyFifthDrawableTheme3};
    /**
     * Three slots, 1, 6 and 7, give thirtySixthDrawableTheme2.
     */
    protected static int[] thirtySixthDrawables = {R.drawable.thirtySixthDrawableTheme1,
            R.drawable.thirtySixthDrawableTheme2, R.drawable.thirtySixthDrawableTheme3,
            R.drawable.thirtySixthDrawableTheme1, R.drawable.thirtySixthDrawableTheme5,
            R.drawable.thirtySixthDrawableTheme3, R.drawable.thirtySixthDrawableTheme2,
            R.drawable.thirtySixthDrawableTheme2, R.drawable.thirtySixthDrawableTheme9,
            R.drawable.thirtySixthDrawableTheme3};
    /**
     * Three slots, 2, 5 and 9, give thirtySeventhDrawableTheme3.
     */
    protected static int[] thirtySeventhDrawables = {R.drawable.thirtySeventhDrawableTheme1,
            R.drawable.thirtySeventhDrawableTheme2, R.drawable.thirtySeventhDrawableTheme3,
            R.drawable.thirtySeventhDrawableTheme1, R.drawable.thirtySeventhDrawableTheme5,
            R.drawable.thirtySeventhDrawableTheme3, R.drawable.thirtySeventhDrawableTheme2,
            R.drawable.thirtySeventhDrawableTheme2, R.drawable.thirtySeventhDrawableTheme9,
            R.drawable.thirtySeventhDrawableTheme3};
    /**
     * Slots 0 and 3 give thirtyEighthDrawableTheme1; slot 4 alone gives the Theme5 id.
     */
    protected static int[] thirtyEighthDrawables = {R.drawable.thirtyEighthDrawableTheme1,
            R.drawable.thirtyEighthDrawableTheme2, R.drawable.thirtyEighthDrawableTheme3,
            R.drawable.thirtyEighthDrawableTheme1, R.drawable.thirtyEighthDrawableTheme5,
            R.drawable.thirtyEighthDrawableTheme3, R.drawable.thirtyEighthDrawableTheme2,
            R.drawable.thirtyEighthDrawableTheme2, R.drawable.thirtyEighthDrawableTheme9,
            R.drawable.thirtyEighthDrawableTheme3};
    /**
     * Slot 8 alone gives thirtyNinthDrawableTheme9; slot 4 alone gives thirtyNinthDrawableTheme5.
     */
    protected static int[] thirtyNinthDrawables = {R.drawable.thirtyNinthDrawableTheme1,
            R.drawable.thirtyNinthDrawableTheme2, R.drawable.thirtyNinthDrawableTheme3,
            R.drawable.thirtyNinthDrawableTheme1, R.drawable.thirtyNinthDrawableTheme5,
            R.drawable.thirtyNinthDrawableTheme3, R.drawable.thirtyNinthDrawableTheme2,
            R.drawable.thirtyNinthDrawableTheme2, R.drawable.thirtyNinthDrawableTheme9,
            R.drawable.thirtyNinthDrawableTheme3};
    /**
     * All ten slots hold the single fortiethDrawable id, so the selected theme has no effect on
     * this entry.
     */
    protected static int[] fortiethDrawables = {R.drawable.fortiethDrawable, R.drawable.fortiethDrawable,
            R.drawable.fortiethDrawable, R.drawable.fortiethDrawable, R.drawable.fortiethDrawable,
            R.drawable.fortiethDrawable, R.drawable.fortiethDrawable, R.drawable.fortiethDrawable,
            R.drawable.fortiethDrawable, R.drawable.fortiethDrawable};
    /**
     * Same reuse order as the thirty-third to thirty-ninth tables; index 8 yields
     * fortyFirstDrawableTheme9.
     */
    protected static int[] fortyFirstDrawables = {R.drawable.fortyFirstDrawableTheme1,
            R.drawable.fortyFirstDrawableTheme2, R.drawable.fortyFirstDrawableTheme3,
            R.drawable.fortyFirstDrawableTheme1, R.drawable.fortyFirstDrawableTheme5,
            R.drawable.fortyFirstDrawableTheme3, R.drawable.fortyFirstDrawableTheme2,
            R.drawable.fortyFirstDrawableTheme2, R.drawable.fortyFirstDrawableTheme9,
            R.drawable.fortyFirstDrawableTheme3};
    /**
     * Ten rows of fourteen ids, one row per theme index. Rows 3, 5, 6, 7 and 9 repeat the contents
     * of rows 0, 2, 1, 1 and 2, but each is its own array object.
     */
    protected static int[][] drawableSets = {
            {   // Theme 1
                    R.drawable.drawableSetTheme1Item1, R.drawable.drawableSetTheme1Item2,
                    R.drawable.drawableSetTheme1Item3, R.drawable.drawableSetTheme1Item4,
                    R.drawable.drawableSetTheme1Item5, R.drawable.drawableSetTheme1Item6,
                    R.drawable.drawableSetTheme1Item7, R.drawable.drawableSetTheme1Item8,
                    R.drawable.drawableSetTheme1Item9, R.drawable.drawableSetTheme1Item10,
                    R.drawable.drawableSetTheme1Item11, R.drawable.drawableSetTheme1Item12,
                    R.drawable.drawableSetTheme1Item13, R.drawable.drawableSetTheme1Item14
            },
            {   // Theme 2
                    R.drawable.drawableSetTheme2Item1, R.drawable.drawableSetTheme2Item2,
                    R.drawable.drawableSetTheme2Item3, R.drawable.drawableSetTheme2Item4,
                    R.drawable.drawableSetTheme2Item5, R.drawable.drawableSetTheme2Item6,
                    R.drawable.drawableSetTheme2Item7, R.drawable.drawableSetTheme2Item8,
                    R.drawable.drawableSetTheme2Item9, R.drawable.drawableSetTheme2Item10,
                    R.drawable.drawableSetTheme2Item11, R.drawable.drawableSetTheme2Item12,
                    R.drawable.drawableSetTheme2Item13, R.drawable.drawableSetTheme2Item14
            },
            {   // Theme 3
                    R.drawable.drawableSetTheme3Item1, R.drawable.drawableSetTheme3Item2,
                    R.drawable.drawableSetTheme3Item3, R.drawable.drawableSetTheme3Item4,
                    R.drawable.drawableSetTheme3Item5, R.drawable.drawableSetTheme3Item6,
                    R.drawable.drawableSetTheme3Item7, R.drawable.drawableSetTheme3Item8,
                    R.drawable.drawableSetTheme3Item9, R.drawable.drawableSetTheme3Item10,
                    R.drawable.drawableSetTheme3Item11, R.drawable.drawableSetTheme3Item12,
                    R.drawable.drawableSetTheme3Item13, R.drawable.drawableSetTheme3Item14
            },
            {   // Theme 4
                    R.drawable.drawableSetTheme1Item1, R.drawable.drawableSetTheme1Item2,
                    R.drawable.drawableSetTheme1Item3, R.drawable.drawableSetTheme1Item4,
                    R.drawable.drawableSetTheme1Item5, R.drawable.drawableSetTheme1Item6,
                    R.drawable.drawableSetTheme1Item7, R.drawable.drawableSetTheme1Item8,
                    R.drawable.drawableSetTheme1Item9, R.drawable.drawableSetTheme1Item10,
                    R.drawable.drawableSetTheme1Item11, R.drawable.drawableSetTheme1Item12,
                    R.drawable.drawableSetTheme1Item13, R.drawable.drawableSetTheme1Item14
            },
            {   // Theme 5
                    R.drawable.drawableSetTheme5Item1, R.drawable.drawableSetTheme5Item2,
                    R.drawable.drawableSetTheme5Item3, R.drawable.drawableSetTheme5Item4,
                    R.drawable.drawableSetTheme5Item5, R.drawable.drawableSetTheme5Item6,
                    R.drawable.drawableSetTheme5Item7, R.drawable.drawableSetTheme5Item8,
                    R.drawable.drawableSetTheme5Item9, R.drawable.drawableSetTheme5Item10,
                    R.drawable.drawableSetTheme5Item11, R.drawable.drawableSetTheme5Item12,
                    R.drawable.drawableSetTheme5Item13, R.drawable.drawableSetTheme5Item14
            },
            {   // Theme 6
                    R.drawable.drawableSetTheme3Item1, R.drawable.drawableSetTheme3Item2,
                    R.drawable.drawableSetTheme3Item3, R.drawable.drawableSetTheme3Item4,
                    R.drawable.drawableSetTheme3Item5, R.drawable.drawableSetTheme3Item6,
                    R.drawable.drawableSetTheme3Item7, R.drawable.drawableSetTheme3Item8,
                    R.drawable.drawableSetTheme3Item9, R.drawable.drawableSetTheme3Item10,
                    R.drawable.drawableSetTheme3Item11, R.drawable.drawableSetTheme3Item12,
                    R.drawable.drawableSetTheme3Item13, R.drawable.drawableSetTheme3Item14
            },
            {   // Theme 7
                    R.drawable.drawableSetTheme2Item1, R.drawable.drawableSetTheme2Item2,
                    R.drawable.drawableSetTheme2Item3, R.drawable.drawableSetTheme2Item4,
                    R.drawable.drawableSetTheme2Item5, R.drawable.drawableSetTheme2Item6,
                    R.drawable.drawableSetTheme2Item7, R.drawable.drawableSetTheme2Item8,
                    R.drawable.drawableSetTheme2Item9, R.drawable.drawableSetTheme2Item10,
                    R.drawable.drawableSetTheme2Item11, R.drawable.drawableSetTheme2Item12,
                    R.drawable.drawableSetTheme2Item13, R.drawable.drawableSetTheme2Item14
            },
            {   // Theme 8
                    R.drawable.drawableSetTheme2Item1, R.drawable.drawableSetTheme2Item2,
                    R.drawable.drawableSetTheme2Item3, R.drawable.drawableSetTheme2Item4,
                    R.drawable.drawableSetTheme2Item5, R.drawable.drawableSetTheme2Item6,
                    R.drawable.drawableSetTheme2Item7, R.drawable.drawableSetTheme2Item8,
                    R.drawable.drawableSetTheme2Item9, R.drawable.drawableSetTheme2Item10,
                    R.drawable.drawableSetTheme2Item11, R.drawable.drawableSetTheme2Item12,
                    R.drawable.drawableSetTheme2Item13, R.drawable.drawableSetTheme2Item14
            },
            {   // Theme 9
                    R.drawable.drawableSetTheme9Item1, R.drawable.drawableSetTheme9Item2,
                    R.drawable.drawableSetTheme9Item3, R.drawable.drawableSetTheme9Item4,
                    R.drawable.drawableSetTheme9Item5, R.drawable.drawableSetTheme9Item6,
                    R.drawable.drawableSetTheme9Item7, R.drawable.drawableSetTheme9Item8,
                    R.drawable.drawableSetTheme9Item9, R.drawable.drawableSetTheme9Item10,
                    R.drawable.drawableSetTheme9Item11, R.drawable.drawableSetTheme9Item12,
                    R.drawable.drawableSetTheme9Item13, R.drawable.drawableSetTheme9Item14
            },
            {   // Theme 10
                    R.drawable.drawableSetTheme3Item1, R.drawable.drawableSetTheme3Item2,
                    R.drawable.drawableSetTheme3Item3, R.drawable.drawableSetTheme3Item4,
                    R.drawable.drawableSetTheme3Item5, R.drawable.drawableSetTheme3Item6,
                    R.drawable.drawableSetTheme3Item7, R.drawable.drawableSetTheme3Item8,
                    R.drawable.drawableSetTheme3Item9, R.drawable.drawableSetTheme3Item10,
                    R.drawable.drawableSetTheme3Item11, R.drawable.drawableSetTheme3Item12,
                    R.drawable.drawableSetTheme3Item13, R.drawable.drawableSetTheme3Item14
            }
    };

    /**
     * Defines color for rate background
     */
    protected static String[] rateBackgroundColors = {"#9D2600", "#9D2600", "#2a4d10", "#581f07", "#073348", "#173802",
            "#9D2600", "#9D2600", "#9D2600", "#173802"};
    /**
     * Equals rateBackgroundColors at indices 2 to 5 and at 9; indices 0, 1, 6, 7 and 8 hold
     * "#951750" where the background table holds "#9D2600".
     */
    protected static String[] rateButtonColors = {"#951750", "#951750", "#2a4d10", "#581f07", "#073348", "#173802",
            "#951750", "#951750", "#951750", "#173802"};
    /**
     * Every slot is "#FFFFFF", so changing the theme never changes this color.
     */
    protected static String[] rateDividerColors = {"#FFFFFF", "#FFFFFF", "#FFFFFF", "#FFFFFF", "#FFFFFF", "#FFFFFF",
            "#FFFFFF", "#FFFFFF", "#FFFFFF", "#FFFFFF"};
    /**
     * One distinct entry per theme; index 0 is written in upper-case hex and the rest in lower
     * case, which Color.parseColor reads alike.
     */
    protected static String[] rateTextColors = {"#FACF00", "#3d0f44", "#133d02", "#55210f", "#293540", "#163701",
            "#451c60", "#2b0047", "#5e0614", "#1a4400"};
    /**
     * Matches rateTextColors at indices 3, 4, 5, 7, 8 and 9; indices 0, 1, 2 and 6 are white,
     * written as "#FFFFFF" or "#ffffff".
     */
    protected static String[] rateSecondaryTextColors = {"#FFFFFF", "#FFFFFF", "#FFFFFF", "#55210f", "#293540",
            "#163701", "#ffffff", "#2b0047", "#5e0614", "#1a4400"};

    /**
     * Calendar cell backgrounds, weekday header and month arrows.
     */
    protected static int[] plainBackgrounds = {R.drawable.plain_background_1, R.drawable.plain_background_2, R.drawable.plain_background_3,
            R.drawable.plain_background_4, R.drawable.plain_background_5, R.drawable.plain_background_6,
            R.drawable.plain_background_7, R.drawable.plain_background_8, R.drawable.plain_background_9,
            R.drawable.plain_background_10};
    /**
     * From here on each table names a distinct file per index, suffix _1 at index 0 up to _10 at
     * index 9, with no reuse.
     */
    protected static int[] endDateBackgrounds = {R.drawable.end_date_background_1, R.drawable.end_date_background_2,
            R.drawable.end_date_background_3, R.drawable.end_date_background_4,
            R.drawable.end_date_background_5, R.drawable.end_date_background_6,
            R.drawable.end_date_background_7, R.drawable.end_date_background_8,
            R.drawable.end_date_background_9, R.drawable.end_date_background_10};
    /**
     * Ten ids, one per theme; index 5 gives end_date_today_background_6.
     */
    protected static int[] endDateTodayBackgrounds = {R.drawable.end_date_today_background_1, R.drawable.end_date_today_background_2,
            R.drawable.end_date_today_background_3, R.drawable.end_date_today_background_4,
            R.drawable.end_date_today_background_5, R.drawable.end_date_today_background_6,
            R.drawable.end_date_today_background_7, R.drawable.end_date_today_background_8,
            R.drawable.end_date_today_background_9, R.drawable.end_date_today_background_10};
    /**
     * Index 9 gives today_background_10; no two themes share a file in this table.
     */
    protected static int[] todayBackgrounds = {R.drawable.today_background_1, R.drawable.today_background_2, R.drawable.today_background_3,
            R.drawable.today_background_4, R.drawable.today_background_5, R.drawable.today_background_6,
            R.drawable.today_background_7, R.drawable.today_background_8, R.drawable.today_background_9,
            R.drawable.today_background_10};
    /**
     * Parallel to todayBackgrounds; both must stay ten long, since selectIndex accepts indices up
     * to 9.
     */
    protected static int[] todayPlainBackgrounds = {R.drawable.today_plain_background_1, R.drawable.today_plain_background_2,
            R.drawable.today_plain_background_3, R.drawable.today_plain_background_4,
            R.drawable.today_plain_background_5, R.drawable.today_plain_background_6,
            R.drawable.today_plain_background_7, R.drawable.today_plain_background_8,
            R.drawable.today_plain_background_9, R.drawable.today_plain_background_10};
    /**
     * Index 3 gives today_special_background_4, not a reused Theme1 file as in the numbered tables
     * above.
     */
    protected static int[] todaySpecialBackgrounds = {R.drawable.today_special_background_1, R.drawable.today_special_background_2,
            R.drawable.today_special_background_3, R.drawable.today_special_background_4,
            R.drawable.today_special_background_5, R.drawable.today_special_background_6,
            R.drawable.today_special_background_7, R.drawable.today_special_background_8,
            R.drawable.today_special_background_9, R.drawable.today_special_background_10};
    /**
     * Ten distinct ids, read by getTodayWeekStartBackground at the current index.
     */
    protected static int[] todayWeekStartBackgrounds = {R.drawable.today_week_start_background_1, R.drawable.today_week_start_background_2,
            R.drawable.today_week_start_background_3, R.drawable.today_week_start_background_4,
            R.drawable.today_week_start_background_5, R.drawable.today_week_start_background_6,
            R.drawable.today_week_start_background_7, R.drawable.today_week_start_background_8,
            R.drawable.today_week_start_background_9, R.drawable.today_week_start_background_10};
    /**
     * Index 1 gives current_week_background_2; each theme has its own file here.
     */
    protected static int[] currentWeekBackgrounds = {R.drawable.current_week_background_1, R.drawable.current_week_background_2,
            R.drawable.current_week_background_3, R.drawable.current_week_background_4,
            R.drawable.current_week_background_5, R.drawable.current_week_background_6,
            R.drawable.current_week_background_7, R.drawable.current_week_background_8,
            R.drawable.current_week_background_9, R.drawable.current_week_background_10};
    /**
     * Index 7 gives current_week_plain_background_8, with no file shared between themes.
     */
    protected static int[] currentWeekPlainBackgrounds = {R.drawable.current_week_plain_background_1, R.drawable.current_week_plain_background_2,
            R.drawable.current_week_plain_background_3, R.drawable.current_week_plain_background_4,
            R.drawable.current_week_plain_background_5, R.drawable.current_week_plain_background_6,
            R.drawable.current_week_plain_background_7, R.drawable.current_week_plain_background_8,
            R.drawable.current_week_plain_background_9, R.drawable.current_week_plain_background_10};
    /**
     * Protected and not final like every table here; the getter reads whatever array the field
     * holds when it is called.
     */
    protected static int[] currentWeekSpecialBackgrounds = {R.drawable.current_week_special_background_1, R.drawable.current_week_special_background_2,
            R.drawable.current_week_special_background_3, R.drawable.current_week_special_background_4,
            R.drawable.current_week_special_background_5, R.drawable.current_week_special_background_6,
            R.drawable.current_week_special_background_7, R.drawable.current_week_special_background_8,
            R.drawable.current_week_special_background_9, R.drawable.current_week_special_background_10};
    /**
     * Index 4 gives current_week_week_start_background_5.
     */
    protected static int[] currentWeekWeekStartBackgrounds = {R.drawable.current_week_week_start_background_1, R.drawable.current_week_week_start_background_2,
            R.drawable.current_week_week_start_background_3, R.drawable.current_week_week_start_background_4,
            R.drawable.current_week_week_start_background_5, R.drawable.current_week_week_start_background_6,
            R.drawable.current_week_week_start_background_7, R.drawable.current_week_week_start_background_8,
            R.drawable.current_week_week_start_background_9, R.drawable.current_week_week_start_background_10};
    /**
     * Index 0 gives late_background_1, the value in effect before any theme is selected.
     */
    protected static int[] lateBackgrounds = {R.drawable.late_background_1, R.drawable.late_background_2, R.drawable.late_background_3,
            R.drawable.late_background_4, R.drawable.late_background_5, R.drawable.late_background_6,
            R.drawable.late_background_7, R.drawable.late_background_8, R.drawable.late_background_9,
            R.drawable.late_background_10};
    /**
     * Ten distinct ids; index 8 gives late_special_background_9.
     */
    protected static int[] lateSpecialBackgrounds = {R.drawable.late_special_background_1, R.drawable.late_special_background_2,
            R.drawable.late_special_background_3, R.drawable.late_special_background_4,
            R.drawable.late_special_background_5, R.drawable.late_special_background_6,
            R.drawable.late_special_background_7, R.drawable.late_special_background_8,
            R.drawable.late_special_background_9, R.drawable.late_special_background_10};
    /**
     * Index 2 gives late_week_start_background_3, and no other index gives that file.
     */
    protected static int[] lateWeekStartBackgrounds = {R.drawable.late_week_start_background_1, R.drawable.late_week_start_background_2,
            R.drawable.late_week_start_background_3, R.drawable.late_week_start_background_4,
            R.drawable.late_week_start_background_5, R.drawable.late_week_start_background_6,
            R.drawable.late_week_start_background_7, R.drawable.late_week_start_background_8,
            R.drawable.late_week_start_background_9, R.drawable.late_week_start_background_10};
    /**
     * Index 6 gives late_today_background_7.
     */
    protected static int[] lateTodayBackgrounds = {R.drawable.late_today_background_1, R.drawable.late_today_background_2,
            R.drawable.late_today_background_3, R.drawable.late_today_background_4,
            R.drawable.late_today_background_5, R.drawable.late_today_background_6,
            R.drawable.late_today_background_7, R.drawable.late_today_background_8,
            R.drawable.late_today_background_9, R.drawable.late_today_background_10};
    /**
     * Index 9 gives late_today_special_background_10, the last slot selectIndex can reach.
     */
    protected static int[] lateTodaySpecialBackgrounds = {R.drawable.late_today_special_background_1, R.drawable.late_today_special_background_2,
            R.drawable.late_today_special_background_3, R.drawable.late_today_special_background_4,
            R.drawable.late_today_special_background_5, R.drawable.late_today_special_background_6,
            R.drawable.late_today_special_background_7, R.drawable.late_today_special_background_8,
            R.drawable.late_today_special_background_9, R.drawable.late_today_special_background_10};
    /**
     * Index 5 gives late_today_week_start_background_6.
     */
    protected static int[] lateTodayWeekStartBackgrounds = {R.drawable.late_today_week_start_background_1, R.drawable.late_today_week_start_background_2,
            R.drawable.late_today_week_start_background_3, R.drawable.late_today_week_start_background_4,
            R.drawable.late_today_week_start_background_5, R.drawable.late_today_week_start_background_6,
            R.drawable.late_today_week_start_background_7, R.drawable.late_today_week_start_background_8,
            R.drawable.late_today_week_start_background_9, R.drawable.late_today_week_start_background_10};
    /**
     * Index 3 gives late_current_week_background_4.
     */
    protected static int[] lateCurrentWeekBackgrounds = {R.drawable.late_current_week_background_1, R.drawable.late_current_week_background_2,
            R.drawable.late_current_week_background_3, R.drawable.late_current_week_background_4,
            R.drawable.late_current_week_background_5, R.drawable.late_current_week_background_6,
            R.drawable.late_current_week_background_7, R.drawable.late_current_week_background_8,
            R.drawable.late_current_week_background_9, R.drawable.late_current_week_background_10};
    /**
     * One id per line but still ten in total; index 1 gives
     * late_current_week_special_background_2.
     */
    protected static int[] lateCurrentWeekSpecialBackgrounds = {R.drawable.late_current_week_special_background_1,
            R.drawable.late_current_week_special_background_2,
            R.drawable.late_current_week_special_background_3,
            R.drawable.late_current_week_special_background_4,
            R.drawable.late_current_week_special_background_5,
            R.drawable.late_current_week_special_background_6,
            R.drawable.late_current_week_special_background_7,
            R.drawable.late_current_week_special_background_8,
            R.drawable.late_current_week_special_background_9,
            R.drawable.late_current_week_special_background_10};
    /**
     * Ten ids, one per line; index 7 gives late_current_week_week_start_background_8.
     */
    protected static int[] lateCurrentWeekWeekStartBackgrounds = {R.drawable.late_current_week_week_start_background_1,
            R.drawable.late_current_week_week_start_background_2,
            R.drawable.late_current_week_week_start_background_3,
            R.drawable.late_current_week_week_start_background_4,
            R.drawable.late_current_week_week_start_background_5,
            R.drawable.late_current_week_week_start_background_6,
            R.drawable.late_current_week_week_start_background_7,
            R.drawable.late_current_week_week_start_background_8,
            R.drawable.late_current_week_week_start_background_9,
            R.drawable.late_current_week_week_start_background_10};
    /**
     * Index 4 gives odd_week_background_5; each theme has its own file.
     */
    protected static int[] oddWeekBackgrounds = {R.drawable.odd_week_background_1, R.drawable.odd_week_background_2,
            R.drawable.odd_week_background_3, R.drawable.odd_week_background_4,
            R.drawable.odd_week_background_5, R.drawable.odd_week_background_6,
            R.drawable.odd_week_background_7, R.drawable.odd_week_background_8,
            R.drawable.odd_week_background_9, R.drawable.odd_week_background_10};
    /**
     * Index 0 gives odd_week_special_background_1.
     */
    protected static int[] oddWeekSpecialBackgrounds = {R.drawable.odd_week_special_background_1, R.drawable.odd_week_special_background_2,
            R.drawable.odd_week_special_background_3, R.drawable.odd_week_special_background_4,
            R.drawable.odd_week_special_background_5, R.drawable.odd_week_special_background_6,
            R.drawable.odd_week_special_background_7, R.drawable.odd_week_special_background_8,
            R.drawable.odd_week_special_background_9, R.drawable.odd_week_special_background_10};
    /**
     * Index 8 gives odd_week_week_start_background_9.
     */
    protected static int[] oddWeekWeekStartBackgrounds = {R.drawable.odd_week_week_start_background_1, R.drawable.odd_week_week_start_background_2,
            R.drawable.odd_week_week_start_background_3, R.drawable.odd_week_week_start_background_4,
            R.drawable.odd_week_week_start_background_5, R.drawable.odd_week_week_start_background_6,
            R.drawable.odd_week_week_start_background_7, R.drawable.odd_week_week_start_background_8,
            R.drawable.odd_week_week_start_background_9, R.drawable.odd_week_week_start_background_10};
    /**
     * Ten distinct ids; index 6 gives weekday_header_background_7.
     */
    protected static int[] weekdayHeaderBackgrounds = {R.drawable.weekday_header_background_1, R.drawable.weekday_header_background_2,
            R.drawable.weekday_header_background_3, R.drawable.weekday_header_background_4,
            R.drawable.weekday_header_background_5, R.drawable.weekday_header_background_6,
            R.drawable.weekday_header_background_7, R.drawable.weekday_header_background_8,
            R.drawable.weekday_header_background_9, R.drawable.weekday_header_background_10};
    /**
     * Read together with nextArrows at the same index; index 2 gives prev_arrow_3 here and
     * next_arrow_3 there.
     */
    protected static int[] prevArrows = {R.drawable.prev_arrow_1, R.drawable.prev_arrow_2, R.drawable.prev_arrow_3, R.drawable.prev_arrow_4,
            R.drawable.prev_arrow_5, R.drawable.prev_arrow_6, R.drawable.prev_arrow_7, R.drawable.prev_arrow_8,
            R.drawable.prev_arrow_9, R.drawable.prev_arrow_10};
    /**
     * Must stay as long as prevArrows, so that both arrow getters work for every index selectIndex
     * accepts.
     */
    protected static int[] nextArrows = {R.drawable.next_arrow_1, R.drawable.next_arrow_2, R.drawable.next_arrow_3, R.drawable.next_arrow_4,
            R.drawable.next_arrow_5, R.drawable.next_arrow_6, R.drawable.next_arrow_7, R.drawable.next_arrow_8,
            R.drawable.next_arrow_9, R.drawable.next_arrow_10};
    /**
     * List, tab, button and image drawables. A tab host of 0 means no drawable, so Main fills the
     * tab area with getTabBackgroundColor().
     */
    protected static int[] listDividers = {R.drawable.list_divider_1, R.drawable.list_divider_2, R.drawable.list_divider_3,
            R.drawable.list_divider_4, R.drawable.list_divider_5, R.drawable.list_divider_6,
            R.drawable.list_divider_7, R.drawable.list_divider_8, R.drawable.list_divider_9,
            R.drawable.list_divider_10};
    /**
     * Read together with uncheckedIcons at the same index; index 5 gives checked_icon_6.
     */
    protected static int[] checkedIcons = {R.drawable.checked_icon_1, R.drawable.checked_icon_2, R.drawable.checked_icon_3,
            R.drawable.checked_icon_4, R.drawable.checked_icon_5, R.drawable.checked_icon_6,
            R.drawable.checked_icon_7, R.drawable.checked_icon_8, R.drawable.checked_icon_9,
            R.drawable.checked_icon_10};
    /**
     * Index 5 gives unchecked_icon_6, the counterpart of checked_icon_6 in checkedIcons.
     */
    protected static int[] uncheckedIcons = {R.drawable.unchecked_icon_1, R.drawable.unchecked_icon_2, R.drawable.unchecked_icon_3,
            R.drawable.unchecked_icon_4, R.drawable.unchecked_icon_5, R.drawable.unchecked_icon_6,
            R.drawable.unchecked_icon_7, R.drawable.unchecked_icon_8, R.drawable.unchecked_icon_9,
            R.drawable.unchecked_icon_10};
    /**
     * Index 9 gives spinner_background_10; each theme has its own file.
     */
    protected static int[] spinnerBackgrounds = {R.drawable.spinner_background_1, R.drawable.spinner_background_2, R.drawable.spinner_background_3,
            R.drawable.spinner_background_4, R.drawable.spinner_background_5, R.drawable.spinner_background_6,
            R.drawable.spinner_background_7, R.drawable.spinner_background_8, R.drawable.spinner_background_9,
            R.drawable.spinner_background_10};
    /**
     * Index 0 gives first_tab_background_1.
     */
    protected static int[] firstTabBackgrounds = {R.drawable.first_tab_background_1, R.drawable.first_tab_background_2,
            R.drawable.first_tab_background_3, R.drawable.first_tab_background_4,
            R.drawable.first_tab_background_5, R.drawable.first_tab_background_6,
            R.drawable.first_tab_background_7, R.drawable.first_tab_background_8,
            R.drawable.first_tab_background_9, R.drawable.first_tab_background_10};
    /**
     * Index 1 gives second_tab_background_2.
     */
    protected static int[] secondTabBackgrounds = {R.drawable.second_tab_background_1, R.drawable.second_tab_background_2,
            R.drawable.second_tab_background_3, R.drawable.second_tab_background_4,
            R.drawable.second_tab_background_5, R.drawable.second_tab_background_6,
            R.drawable.second_tab_background_7, R.drawable.second_tab_background_8,
            R.drawable.second_tab_background_9, R.drawable.second_tab_background_10};
    /**
     * Index 3 gives tab_background_4, not a reused Theme1 file.
     */
    protected static int[] tabBackgrounds = {R.drawable.tab_background_1, R.drawable.tab_background_2, R.drawable.tab_background_3,
            R.drawable.tab_background_4, R.drawable.tab_background_5, R.drawable.tab_background_6,
            R.drawable.tab_background_7, R.drawable.tab_background_8, R.drawable.tab_background_9,
            R.drawable.tab_background_10};
    /**
     * Read together with rightButtonBackgrounds; index 4 gives left_button_background_5.
     */
    protected static int[] leftButtonBackgrounds = {R.drawable.left_button_background_1, R.drawable.left_button_background_2,
            R.drawable.left_button_background_3, R.drawable.left_button_background_4,
            R.drawable.left_button_background_5, R.drawable.left_button_background_6,
            R.drawable.left_button_background_7, R.drawable.left_button_background_8,
            R.drawable.left_button_background_9, R.drawable.left_button_background_10};
    /**
     * Index 4 gives right_button_background_5, the partner of left_button_background_5.
     */
    protected static int[] rightButtonBackgrounds = {R.drawable.right_button_background_1, R.drawable.right_button_background_2,
            R.drawable.right_button_background_3, R.drawable.right_button_background_4,
            R.drawable.right_button_background_5, R.drawable.right_button_background_6,
            R.drawable.right_button_background_7, R.drawable.right_button_background_8,
            R.drawable.right_button_background_9, R.drawable.right_button_background_10};
    /**
     * Index 8 gives header_image_9.
     */
    protected static int[] headerImages = {R.drawable.header_image_1, R.drawable.header_image_2, R.drawable.header_image_3,
            R.drawable.header_image_4, R.drawable.header_image_5, R.drawable.header_image_6,
            R.drawable.header_image_7, R.drawable.header_image_8, R.drawable.header_image_9,
            R.drawable.header_image_10};
    /**
     * Index 2 gives image_background_3.
     */
    protected static int[] imageBackgrounds = {R.drawable.image_background_1, R.drawable.image_background_2, R.drawable.image_background_3,
            R.drawable.image_background_4, R.drawable.image_background_5, R.drawable.image_background_6,
            R.drawable.image_background_7, R.drawable.image_background_8, R.drawable.image_background_9,
            R.drawable.image_background_10};
    /**
     * Index 6 gives take_picture_button_background_7.
     */
    protected static int[] takePictureButtonBackgrounds = {R.drawable.take_picture_button_background_1, R.drawable.take_picture_button_background_2,
            R.drawable.take_picture_button_background_3, R.drawable.take_picture_button_background_4,
            R.drawable.take_picture_button_background_5, R.drawable.take_picture_button_background_6,
            R.drawable.take_picture_button_background_7, R.drawable.take_picture_button_background_8,
            R.drawable.take_picture_button_background_9, R.drawable.take_picture_button_background_10};
    /**
     * Read together with rightIcons; index 7 gives left_icon_8.
     */
    protected static int[] leftIcons = {R.drawable.left_icon_1, R.drawable.left_icon_2, R.drawable.left_icon_3, R.drawable.left_icon_4,
            R.drawable.left_icon_5, R.drawable.left_icon_6, R.drawable.left_icon_7, R.drawable.left_icon_8,
            R.drawable.left_icon_9, R.drawable.left_icon_10};
    /**
     * Index 7 gives right_icon_8, the partner of left_icon_8.
     */
    protected static int[] rightIcons = {R.drawable.right_icon_1, R.drawable.right_icon_2, R.drawable.right_icon_3, R.drawable.right_icon_4,
            R.drawable.right_icon_5, R.drawable.right_icon_6, R.drawable.right_icon_7, R.drawable.right_icon_8,
            R.drawable.right_icon_9, R.drawable.right_icon_10};
    /**
     * Index 3 gives day_number_badge_4.
     */
    protected static int[] dayNumberBadges = {R.drawable.day_number_badge_1, R.drawable.day_number_badge_2, R.drawable.day_number_badge_3,
            R.drawable.day_number_badge_4, R.drawable.day_number_badge_5, R.drawable.day_number_badge_6,
            R.drawable.day_number_badge_7, R.drawable.day_number_badge_8, R.drawable.day_number_badge_9,
            R.drawable.day_number_badge_10};
    /**
     * Index 1 gives tab_header_image_2.
     */
    protected static int[] tabHeaderImages = {R.drawable.tab_header_image_1, R.drawable.tab_header_image_2, R.drawable.tab_header_image_3,
            R.drawable.tab_header_image_4, R.drawable.tab_header_image_5, R.drawable.tab_header_image_6,
            R.drawable.tab_header_image_7, R.drawable.tab_header_image_8, R.drawable.tab_header_image_9,
            R.drawable.tab_header_image_10};
    /**
     * Only indices 0 to 4 hold drawable ids; indices 5 to 9 hold 0, which is never a valid Android
     * resource id.
     */
    protected static int[] tabHostBackgrounds = {R.drawable.tab_host_background_1, R.drawable.tab_host_background_2,
            R.drawable.tab_host_background_3, R.drawable.tab_host_background_4,
            R.drawable.tab_host_background_5, 0, 0, 0, 0, 0};
    /**
     * Ten distinct ids; index 9 gives tab_button_background_10.
     */
    protected static int[] tabButtonBackgrounds = {R.drawable.tab_button_background_1, R.drawable.tab_button_background_2,
            R.drawable.tab_button_background_3, R.drawable.tab_button_background_4,
            R.drawable.tab_button_background_5, R.drawable.tab_button_background_6,
            R.drawable.tab_button_background_7, R.drawable.tab_button_background_8,
            R.drawable.tab_button_background_9, R.drawable.tab_button_background_10};
    /**
     * Index 0 gives calendar_tab_image_1.
     */
    protected static int[] calendarTabImages = {R.drawable.calendar_tab_image_1, R.drawable.calendar_tab_image_2, R.drawable.calendar_tab_image_3,
            R.drawable.calendar_tab_image_4, R.drawable.calendar_tab_image_5, R.drawable.calendar_tab_image_6,
            R.drawable.calendar_tab_image_7, R.drawable.calendar_tab_image_8, R.drawable.calendar_tab_image_9,
            R.drawable.calendar_tab_image_10};
    /**
     * Index 2 gives weight_chart_tab_image_3.
     */
    protected static int[] weightChartTabImages = {R.drawable.weight_chart_tab_image_1, R.drawable.weight_chart_tab_image_2,
            R.drawable.weight_chart_tab_image_3, R.drawable.weight_chart_tab_image_4,
            R.drawable.weight_chart_tab_image_5, R.drawable.weight_chart_tab_image_6,
            R.drawable.weight_chart_tab_image_7, R.drawable.weight_chart_tab_image_8,
            R.drawable.weight_chart_tab_image_9, R.drawable.weight_chart_tab_image_10};
    /**
     * Index 4 gives baby_names_tab_image_5.
     */
    protected static int[] babyNamesTabImages = {R.drawable.baby_names_tab_image_1, R.drawable.baby_names_tab_image_2,
            R.drawable.baby_names_tab_image_3, R.drawable.baby_names_tab_image_4,
            R.drawable.baby_names_tab_image_5, R.drawable.baby_names_tab_image_6,
            R.drawable.baby_names_tab_image_7, R.drawable.baby_names_tab_image_8,
            R.drawable.baby_names_tab_image_9, R.drawable.baby_names_tab_image_10};
    /**
     * Index 6 gives photo_audio_tab_image_7.
     */
    protected static int[] photoAudioTabImages = {R.drawable.photo_audio_tab_image_1, R.drawable.photo_audio_tab_image_2,
            R.drawable.photo_audio_tab_image_3, R.drawable.photo_audio_tab_image_4,
            R.drawable.photo_audio_tab_image_5, R.drawable.photo_audio_tab_image_6,
            R.drawable.photo_audio_tab_image_7, R.drawable.photo_audio_tab_image_8,
            R.drawable.photo_audio_tab_image_9, R.drawable.photo_audio_tab_image_10};
    /**
     * Index 8 gives settings_tab_image_9.
     */
    protected static int[] settingsTabImages = {R.drawable.settings_tab_image_1, R.drawable.settings_tab_image_2, R.drawable.settings_tab_image_3,
            R.drawable.settings_tab_image_4, R.drawable.settings_tab_image_5, R.drawable.settings_tab_image_6,
            R.drawable.settings_tab_image_7, R.drawable.settings_tab_image_8, R.drawable.settings_tab_image_9,
            R.drawable.settings_tab_image_10};
    /**
     * Colors for Color.parseColor.
     */
    protected static String[] backgroundColors = {"#f7f0e9", "#f7e9f7", "#eff7e9", "#f7f3e9", "#e9f2f7", "#f3f7e9", "#f7e9f1", "#f1e9f7", "#f7e9eb",
            "#e9f7f0"};
    /**
     * Ten distinct six-digit strings, so each parses to an opaque color; index 4 gives "#69b0d3".
     */
    protected static String[] headerColors = {"#d39e69", "#d369d3", "#95d369", "#d3b969", "#69b0d3", "#b9d369", "#d369a7", "#a769d3", "#d3697b",
            "#69d39e"};
    /**
     * Index 1 gives "#661966"; every theme has its own value.
     */
    protected static String[] textColors = {"#664019", "#661966", "#396619", "#665319", "#194c66", "#536619", "#661946", "#461966", "#661926",
            "#196640"};
    /**
     * Index 9 gives "#b5e3cc".
     */
    protected static String[] footerColors = {"#e3ccb5", "#e3b5e3", "#c8e3b5", "#e3d7b5", "#b5d4e3", "#d7e3b5", "#e3b5d0", "#d0b5e3", "#e3b5bd",
            "#b5e3cc"};
    /**
     * Index 6 gives "#f0dbe7".
     */
    protected static String[] dialogBackgroundColors = {"#f0e6db", "#f0dbf0", "#e4f0db", "#f0ebdb", "#dbe9f0", "#ebf0db", "#f0dbe7", "#e7dbf0", "#f0dbdf",
            "#dbf0e6"};
    /**
     * Index 3 gives "#eae1c8".
     */
    protected static String[] statusBackgroundColors = {"#ead9c8", "#eac8ea", "#d6eac8", "#eae1c8", "#c8deea", "#e1eac8", "#eac8dc", "#dcc8ea", "#eac8cd",
            "#c8ead9"};
    /**
     * Index 5 gives "#eff3e2".
     */
    protected static String[] statsBackgroundColors = {"#f3ebe2", "#f3e2f3", "#e9f3e2", "#f3efe2", "#e2edf3", "#eff3e2", "#f3e2ec", "#ece2f3", "#f3e2e5",
            "#e2f3eb"};
    /**
     * Matters most at indices 5 to 9, where tabHostBackgrounds holds 0; index 5 gives "#c6d98c".
     */
    protected static String[] tabBackgroundColors = {"#d9b28c", "#d98cd9", "#acd98c", "#d9c68c", "#8cbfd9", "#c6d98c", "#d98cb9", "#b98cd9", "#d98c99",
            "#8cd9b2"};
    /**
     * Index 2 gives "#c9dbbd".
     */
    protected static String[] gridColors = {"#dbccbd", "#dbbddb", "#c9dbbd", "#dbd4bd", "#bdd1db", "#d4dbbd", "#dbbdcf", "#cfbddb", "#dbbdc2",
            "#bddbcc"};
    /**
     * Index 7 gives "#532673".
     */
    protected static String[] axisColors = {"#734c26", "#732673", "#467326", "#736026", "#265973", "#607326", "#732653", "#532673", "#732633",
            "#26734d"};
    /**
     * Index 8 gives "#c3223d".
     */
    protected static String[] dataColors = {"#c37322", "#c322c3", "#65c322", "#c39b22", "#228ec3", "#9bc322", "#c32280", "#8022c3", "#c3223d",
            "#22c373"};
    /**
     * Index 0 gives "#d2802d".
     */
    protected static String[] gaugeColors = {"#d2802d", "#d22dd2", "#72d22d", "#d2a92d", "#2d9bd2", "#a9d22d", "#d22d8d", "#8d2dd2", "#d22d48",
            "#2dd280"};
    /**
     * Holds hex color strings like the tables above it, one per index; index 9 gives "#2bab6b".
     */
    protected static String[] themeNames = {"#ab6b2b", "#ab2bab", "#60ab2b", "#ab8b2b", "#2b81ab", "#8bab2b", "#ab2b76", "#762bab", "#ab2b40",
            "#2bab6b"};

    /**
     * Return currently selected theme's background to be used for rounded rectangle behind stock notes
     *
     * @return drawable the currently selected theme's background to be used for rounded rectangle behind stock note
     */
    public static int getStockNoteBackground() {
        // Reads the shared index at call time; index 3 gives stockNoteBackgroundTheme1, the same
        // id as index 0, and index 9 gives the Theme3 id.
        return stockNoteBackgrounds[currentIndex];
    }

    /**
     * Return currently selected theme's drawable resource to be used for rounded rectangle behind buttons
     *
     * @return drawable the currently selected theme's background to be used for rounded rectangle behind buttons
     */
    public static int getButtonBackground() {
        // Follows the same reuse order as stockNoteBackgrounds, so index 6 and index 7 both give
        // buttonBackgroundTheme2.
        return buttonBackgrounds[currentIndex];
    }

    /**
     * Return currently selected theme's color to be used for custom text added to notes and on list
     *
     * @return color the currently selected theme's text color for custom text added to notes and on list
     */
    public static int getCustomTextColor() {
        // Returns an R.color id, not an ARGB value, so the caller resolves it through Resources;
        // index 4 gives customTextColorTheme5.
        return customTextColors[currentIndex];
    }

    /**
     * Return currently selected theme's text color for buttons
     *
     * @return color currently selected theme's text color for buttons
     */
    public static int getButtonTextColor() {
        // Reads the array assigned in the static block, so index 3 yields buttonTextColorTheme1,
        // not the stockNoteTextColorTheme1 id from the field initializer.
        return buttonTextColors[currentIndex];
    }

    /**
     * Return currently selected theme's color to be used for rounded rectangle background for schedular stripes
     *
     * @return color the currently selected theme's color to be used for rounded rectangle background for schedular stripes
     */
    public static int getStripeBackground() {
        // Index 8 gives stripeBackgroundTheme9, the only slot naming Theme9; index 5 gives the
        // Theme3 id.
        return stripeBackgrounds[currentIndex];
    }

    /**
     * Return currently selected theme's color transparency of rounded background for schedular stripes
     *
     * @return color currently selected theme's color transparency of rounded background for schedular stripes
     */
    public static int getStripeAlpha() {
        // Nothing in this class writes to stripeAlphas after it is allocated, so each slot keeps
        // Java's default 0, and that is the value returned here.
        return stripeAlphas[currentIndex];
    }

    /**
     * Return currently selected theme's color for rounded background for schedular stripes
     *
     * @return color currently selected theme's color for rounded background for schedular stripes
     */
    public static String getStripeColor() {
        // A hex string for Color.parseColor, not a resource id; index 0 gives "#ffa945", the same
        // text that getTabTextColor and getTabBorderColor return.
        return stripeColors[currentIndex];
    }

    /**
     * Return currently selected theme's color for text on all tabs
     *
     * @return color the currently selected theme's text color for text on all tabs
     */
    public static String getTabTextColor() {
        // Its table equals stripeColors slot for slot, so for index 4 this and getStripeColor both
        // give "#77bbcf".
        return tabTextColors[currentIndex];
    }

    /**
     * Return currently selected theme's color for boarder of all tabs
     *
     * @return color the currently selected theme's boarder color for boarder of all tabs
     */
    public static String getTabBorderColor() {
        // The same ten strings again; index 9 gives "#7ec960", six hex digits with no alpha, so
        // the parsed color is opaque.
        return tabBorderColors[currentIndex];
    }

    /**
     * Return currently selected theme's color for text on graph goal percentage screen
     *
     * @return color currently selected theme's color for text on graph goal percentage screen
     */
    public static int getGraphTextColor() {
        // Unlike the stock note tables, each index names its own Theme id here: index 3 gives
        // graphTextColorTheme4.
        return graphTextColors[currentIndex];
    }

    /**
     * Return currently selected theme's first drawable
     *
     * @return drawable currently selected theme's first drawable
     */
    public static int getFirstDrawable() {
        // Index 6 gives firstDrawableTheme7; index 7 gives firstDrawableTheme2, the same id as
        // index 1.
        return firstDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's second drawable
     *
     * @return drawable currently selected theme's second drawable
     */
    public static int getSecondDrawable() {
        // Index 9 gives secondDrawableTheme10; index 5 gives secondDrawableTheme3, which index 2
        // also returns.
        return secondDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's third drawable
     *
     * @return drawable currently selected theme's third drawable
     */
    public static int getThirdDrawable() {
        // Index 0, which holds until selectIndex stores another value, gives thirdDrawableTheme1.
        return thirdDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's fourth drawable
     *
     * @return drawable currently selected theme's fourth drawable
     */
    public static int getFourthDrawable() {
        // Does no bounds check of its own; it relies on selectIndex having refused indices of 10
        // and above.
        return fourthDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's fifth drawable
     *
     * @return drawable currently selected theme's fifth drawable
     */
    public static int getFifthDrawable() {
        // Index 3 gives fifthDrawableTheme1, the id that index 0 also returns.
        return fifthDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's sixth drawable
     *
     * @return drawable currently selected theme's sixth drawable
     */
    public static int getSixthDrawable() {
        // Index 8 gives sixthDrawableTheme9, the only Theme9 id in this table.
        return sixthDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's seventh drawable
     *
     * @return drawable currently selected theme's seventh drawable
     */
    public static int getSeventhDrawable() {
        // Index 6 gives seventhDrawableTheme7, while index 7 gives seventhDrawableTheme2.
        return seventhDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's eighth drawable
     *
     * @return drawable currently selected theme's eighth drawable
     */
    public static int getEighthDrawable() {
        // Returns the id, not a loaded Drawable; index 4 gives eighthDrawableTheme5.
        return eighthDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's ninth drawable
     *
     * @return drawable currently selected theme's ninth drawable
     */
    public static int getNinthDrawable() {
        // Index 2 and index 5 both give ninthDrawableTheme3.
        return ninthDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's tenth drawable
     *
     * @return drawable currently selected theme's tenth drawable
     */
    public static int getTenthDrawable() {
        // Index 9 gives tenthDrawableTheme10; index 1 gives tenthDrawableTheme2, as index 7 does.
        return tenthDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's eleventh drawable
     *
     * @return drawable currently selected theme's eleventh drawable
     */
    public static int getEleventhDrawable() {
        // Index 0 and index 3 both give eleventhDrawableTheme1.
        return eleventhDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's twelfth drawable
     *
     * @return drawable currently selected theme's twelfth drawable
     */
    public static int getTwelfthDrawable() {
        // Index 6 gives twelfthDrawableTheme7, the only Theme7 slot in its table.
        return twelfthDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's thirteenth drawable
     *
     * @return drawable currently selected theme's thirteenth drawable
     */
    public static int getThirteenthDrawable() {
        // Index 4 gives thirteenthDrawableTheme5, and no other index does.
        return thirteenthDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's fourteenth drawable
     *
     * @return drawable currently selected theme's fourteenth drawable
     */
    public static int getFourteenthDrawable() {
        // Index 7 gives fourteenthDrawableTheme2, the same id as index 1.
        return fourteenthDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's fifteenth drawable
     *
     * @return drawable currently selected theme's fifteenth drawable
     */
    public static int getFifteenthDrawable() {
        // Index 9 gives fifteenthDrawableTheme10, and index 5 gives fifteenthDrawableTheme3.
        return fifteenthDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's sixteenth drawable
     *
     * @return drawable currently selected theme's sixteenth drawable
     */
    public static int getSixteenthDrawable() {
        // Index 3 gives sixteenthDrawableTheme1; the table has no Theme4 id.
        return sixteenthDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's seventeenth drawable
     *
     * @return drawable currently selected theme's seventeenth drawable
     */
    public static int getSeventeenthDrawable() {
        // Index 8 gives seventeenthDrawableTheme9, used by that theme alone.
        return seventeenthDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's eighteenth drawable
     *
     * @return drawable currently selected theme's eighteenth drawable
     */
    public static int getEighteenthDrawable() {
        // Index 2 gives eighteenthDrawableTheme3, which index 5 also gives.
        return eighteenthDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's nineteenth drawable
     *
     * @return drawable currently selected theme's nineteenth drawable
     */
    public static int getNineteenthDrawable() {
        // Index 6 gives nineteenthDrawableTheme7, used by that theme alone.
        return nineteenthDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's twentieth drawable
     *
     * @return drawable currently selected theme's twentieth drawable
     */
    public static int getTwentiethDrawable() {
        // Index 1 gives twentiethDrawableTheme2, which index 7 also gives.
        return twentiethDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's twenty first drawable
     *
     * @return drawable currently selected theme's twenty first drawable
     */
    public static int getTwentyFirstDrawable() {
        // Index 5 gives twentyFirstDrawableTheme3, the same id as index 2.
        return twentyFirstDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's twenty second drawable
     *
     * @return drawable currently selected theme's twenty second drawable
     */
    public static int getTwentySecondDrawable() {
        // Index 0 gives twentySecondDrawableTheme1, as index 3 does.
        return twentySecondDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's twenty third drawable
     *
     * @return drawable currently selected theme's twenty third drawable
     */
    public static int getTwentyThirdDrawable() {
        // Index 4 gives twentyThirdDrawableTheme5, used by that theme alone.
        return twentyThirdDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's twenty fourth drawable
     *
     * @return drawable currently selected theme's twenty fourth drawable
     */
    public static int getTwentyFourthDrawable() {
        // Index 9 gives twentyFourthDrawableTheme10, used by that theme alone.
        return twentyFourthDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's twenty fifth drawable
     *
     * @return drawable currently selected theme's twenty fifth drawable
     */
    public static int getTwentyFifthDrawable() {
        // Index 9 gives twentyFifthDrawableTheme3 here, not a Theme10 id, because this table
        // follows the other reuse order.
        return twentyFifthDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's twenty sixth color
     *
     * @return color currently selected theme's twenty sixth color
     */
    public static String getTwentySixthColor() {
        // A hex string, not an id; index 6 gives "#d783c0", the same as getStripeColor at that
        // index.
        return twentySixthColors[currentIndex];
    }

    /**
     * Return currently selected theme's twenty seventh drawable
     *
     * @return drawable currently selected theme's twenty seventh drawable
     */
    public static int getTwentySeventhDrawable() {
        // Index 6 gives twentySeventhDrawableTheme2, the same id as indices 1 and 7.
        return twentySeventhDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's twenty eighth drawable
     *
     * @return drawable currently selected theme's twenty eighth drawable
     */
    public static int getTwentyEighthDrawable() {
        // Index 6 gives twentyEighthDrawableTheme7, used by that theme alone.
        return twentyEighthDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's twenty ninth drawable
     *
     * @return drawable currently selected theme's twenty ninth drawable
     */
    public static int getTwentyNinthDrawable() {
        // Index 9 gives twentyNinthDrawableTheme10, used by that theme alone.
        return twentyNinthDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's thirtieth drawable
     *
     * @return drawable currently selected theme's thirtieth drawable
     */
    public static int getThirtiethDrawable() {
        // Index 3 gives thirtiethDrawableTheme1, the same id as index 0.
        return thirtiethDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's thirty first drawable
     *
     * @return drawable currently selected theme's thirty first drawable
     */
    public static int getThirtyFirstDrawable() {
        // Index 7 gives thirtyFirstDrawableTheme2, the same id as index 1.
        return thirtyFirstDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's thirty third drawable
     *
     * @return drawable currently selected theme's thirty third drawable
     */
    public static int getThirtyThirdDrawable() {
        // Index 9 gives thirtyThirdDrawableTheme3, the same id as indices 2 and 5.
        return thirtyThirdDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's thirty fourth drawable
     *
     * @return drawable currently selected theme's thirty fourth drawable
     */
    public static int getThirtyFourthDrawable() {
        // Index 8 gives thirtyFourthDrawableTheme9, used by that theme alone.
        return thirtyFourthDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's thirty fifth drawable
     *
     * @return drawable currently selected theme's thirty fifth drawable
     */
    public static int getThirtyFifthDrawable() {
        // Index 6 gives thirtyFifthDrawableTheme2, shared with indices 1 and 7.
        return thirtyFifthDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's thirty sixth drawable
     *
     * @return drawable currently selected theme's thirty sixth drawable
     */
    public static int getThirtySixthDrawable() {
        // Index 4 gives thirtySixthDrawableTheme5, used by that theme alone.
        return thirtySixthDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's thirty seventh drawable
     *
     * @return drawable currently selected theme's thirty seventh drawable
     */
    public static int getThirtySeventhDrawable() {
        // Index 3 gives thirtySeventhDrawableTheme1, shared with index 0.
        return thirtySeventhDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's thirty eighth drawable
     *
     * @return drawable currently selected theme's thirty eighth drawable
     */
    public static int getThirtyEighthDrawable() {
        // Index 1 gives thirtyEighthDrawableTheme2, shared with indices 6 and 7.
        return thirtyEighthDrawables[currentIndex];
    }

    /**
     * Return the list of drawables of the currently selected theme
     *
     * @return drawables of the currently selected theme
     */
    public static int[] getDrawableSet() {
        // Returns the row itself, not a copy, so writing into the result changes the table for
        // that index. Row 3 is a separate array from row 0 despite equal contents, and valid
        // positions run 0 to 13.
        return drawableSets[currentIndex];
    }

    /**
     * Return currently selected theme's thirty ninth drawable
     *
     * @return drawable currently selected theme's thirty ninth drawable
     */
    public static int getThirtyNinthDrawable() {
        // Index 5 gives thirtyNinthDrawableTheme3, shared with indices 2 and 9.
        return thirtyNinthDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's fortieth drawable
     *
     * @return drawable currently selected theme's fortieth drawable
     */
    public static int getFortiethDrawable() {
        // Gives fortiethDrawable at every index, so selecting a theme has no effect on the result.
        return fortiethDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's forty first drawable
     *
     * @return drawable currently selected theme's forty first drawable
     */
    public static int getFortyFirstDrawable() {
        // Index 9 gives fortyFirstDrawableTheme3, shared with indices 2 and 5.
        return fortyFirstDrawables[currentIndex];
    }


    /**
     * Return currently selected theme
     *
     * @return int currently selected theme
     */
    public static int getCurrentIndex() {
        // Starts at 0 from its initializer, so before any selectIndex call this reports the first
        // table slot.
        return currentIndex;
    }

    /**
     * Set passed in index to theme as currently selected theme
     *
     * @param index theme that is to be selected
     * @return true if successful assignment, false otherwise
     */
    public static boolean selectIndex(int index) {
        // themeCount - 1 is 9, so 10 or more is refused; the bound follows themeCount, not the
        // lengths of the tables.
        if (index > (themeCount - 1)) {
            // A refused index leaves currentIndex as it was, so the previous theme stays in
            // effect.
            return false;
        } else {
            // Getters read this field on every call, so the change shows on the next lookup;
            // values that callers already hold are not updated.
            currentIndex = index;
            // True only means the index was stored; nothing is reloaded or redrawn here.
            return true;
        }
    }

    /**
     * Return currently selected theme's background color for the rate box
     *
     * @return color currently selected theme's background color for the rate box
     */
    public static String getRateBackgroundColor() {
        // Indices 0, 1, 6, 7 and 8 share "#9D2600", and indices 5 and 9 share "#173802".
        return rateBackgroundColors[currentIndex];
    }

    /**
     * Return currently selected theme's background color for the rate button
     *
     * @return color currently selected theme's background color for the rate button
     */
    public static String getRateButtonColor() {
        // At indices 2 to 5 and 9 this equals getRateBackgroundColor's result, for example
        // "#073348" at index 4; elsewhere it is "#951750".
        return rateButtonColors[currentIndex];
    }

    /**
     * Return currently selected theme's divider color for the rate text
     *
     * @return color currently selected theme's divider color for the rate text
     */
    public static String getRateDividerColor() {
        // The result is "#FFFFFF" whatever theme is selected, since every slot holds it.
        return rateDividerColors[currentIndex];
    }

    /**
     * Return currently selected theme's color for the rate text
     *
     * @return color currently selected theme's color for the rate text
     */
    public static String getRateTextColor() {
        // Index 0 gives "#FACF00"; index 6 gives "#451c60".
        return rateTextColors[currentIndex];
    }

    /**
     * Return currently selected theme's second color for the rate text
     *
     * @return color currently selected theme's second color for the rate text
     */
    public static String getRateSecondaryTextColor() {
        // Indices 0 to 2 and 6 give white; the others equal getRateTextColor at the same index,
        // for example "#293540" at index 4.
        return rateSecondaryTextColors[currentIndex];
    }

    /**
     * Return today's day of the year; not a theme value, it tells CommonActivity when the day changes.
     */
    public static int getToday() {
        // Uses a Calendar in the default time zone, giving 1 to 365, or 366 in a leap year; the
        // value falls back to 1 when a new year starts, so a day change shows as inequality, not
        // as a larger number.
        return java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_YEAR);
    }

    /**
     * Index 0 gives plain_background_1; each of the ten indices has its own file.
     */
    public static int getPlainBackground() {
        return plainBackgrounds[currentIndex];
    }

    /**
     * Index 4 gives end_date_background_5; no two themes share it.
     */
    public static int getEndDateBackground() {
        return endDateBackgrounds[currentIndex];
    }

    /**
     * Index 5 gives end_date_today_background_6.
     */
    public static int getEndDateTodayBackground() {
        return endDateTodayBackgrounds[currentIndex];
    }

    /**
     * Index 9 gives today_background_10.
     */
    public static int getTodayBackground() {
        return todayBackgrounds[currentIndex];
    }

    /**
     * Index 2 gives today_plain_background_3.
     */
    public static int getTodayPlainBackground() {
        return todayPlainBackgrounds[currentIndex];
    }

    /**
     * Index 3 gives today_special_background_4, not the Theme1 reuse seen in the numbered drawable
     * tables.
     */
    public static int getTodaySpecialBackground() {
        return todaySpecialBackgrounds[currentIndex];
    }

    /**
     * Index 6 gives today_week_start_background_7.
     */
    public static int getTodayWeekStartBackground() {
        return todayWeekStartBackgrounds[currentIndex];
    }

    /**
     * Index 1 gives current_week_background_2.
     */
    public static int getCurrentWeekBackground() {
        return currentWeekBackgrounds[currentIndex];
    }

    /**
     * Index 7 gives current_week_plain_background_8.
     */
    public static int getCurrentWeekPlainBackground() {
        return currentWeekPlainBackgrounds[currentIndex];
    }

    /**
     * Index 8 gives current_week_special_background_9.
     */
    public static int getCurrentWeekSpecialBackground() {
        return currentWeekSpecialBackgrounds[currentIndex];
    }

    /**
     * Index 4 gives current_week_week_start_background_5.
     */
    public static int getCurrentWeekWeekStartBackground() {
        return currentWeekWeekStartBackgrounds[currentIndex];
    }

    /**
     * Index 0 gives late_background_1, the value in effect before any theme is selected.
     */
    public static int getLateBackground() {
        return lateBackgrounds[currentIndex];
    }

    /**
     * Index 8 gives late_special_background_9.
     */
    public static int getLateSpecialBackground() {
        return lateSpecialBackgrounds[currentIndex];
    }

    /**
     * Index 2 gives late_week_start_background_3.
     */
    public static int getLateWeekStartBackground() {
        return lateWeekStartBackgrounds[currentIndex];
    }

    /**
     * Index 6 gives late_today_background_7.
     */
    public static int getLateTodayBackground() {
        return lateTodayBackgrounds[currentIndex];
    }

    /**
     * Index 9 gives late_today_special_background_10.
     */
    public static int getLateTodaySpecialBackground() {
        return lateTodaySpecialBackgrounds[currentIndex];
    }

    /**
     * Index 5 gives late_today_week_start_background_6.
     */
    public static int getLateTodayWeekStartBackground() {
        return lateTodayWeekStartBackgrounds[currentIndex];
    }

    /**
     * Index 3 gives late_current_week_background_4.
     */
    public static int getLateCurrentWeekBackground() {
        return lateCurrentWeekBackgrounds[currentIndex];
    }

    /**
     * Index 1 gives late_current_week_special_background_2.
     */
    public static int getLateCurrentWeekSpecialBackground() {
        return lateCurrentWeekSpecialBackgrounds[currentIndex];
    }

    /**
     * Index 7 gives late_current_week_week_start_background_8.
     */
    public static int getLateCurrentWeekWeekStartBackground() {
        return lateCurrentWeekWeekStartBackgrounds[currentIndex];
    }

    /**
     * Index 4 gives odd_week_background_5.
     */
    public static int getOddWeekBackground() {
        return oddWeekBackgrounds[currentIndex];
    }

    /**
     * Index 0 gives odd_week_special_background_1.
     */
    public static int getOddWeekSpecialBackground() {
        return oddWeekSpecialBackgrounds[currentIndex];
    }

    /**
     * Index 8 gives odd_week_week_start_background_9.
     */
    public static int getOddWeekWeekStartBackground() {
        return oddWeekWeekStartBackgrounds[currentIndex];
    }

    /**
     * Index 6 gives weekday_header_background_7.
     */
    public static int getWeekdayHeaderBackground() {
        return weekdayHeaderBackgrounds[currentIndex];
    }

    /**
     * Index 2 gives prev_arrow_3, matching next_arrow_3 from getNextArrow.
     */
    public static int getPrevArrow() {
        return prevArrows[currentIndex];
    }

    /**
     * Index 2 gives next_arrow_3, matching prev_arrow_3 from getPrevArrow.
     */
    public static int getNextArrow() {
        return nextArrows[currentIndex];
    }

    /**
     * Index 5 gives list_divider_6.
     */
    public static int getListDivider() {
        return listDividers[currentIndex];
    }

    /**
     * Index 5 gives checked_icon_6, whose unchecked counterpart is unchecked_icon_6.
     */
    public static int getCheckedIcon() {
        return checkedIcons[currentIndex];
    }

    /**
     * Index 5 gives unchecked_icon_6.
     */
    public static int getUncheckedIcon() {
        return uncheckedIcons[currentIndex];
    }

    /**
     * Index 9 gives spinner_background_10.
     */
    public static int getSpinnerBackground() {
        return spinnerBackgrounds[currentIndex];
    }

    /**
     * Index 0 gives first_tab_background_1.
     */
    public static int getFirstTabBackground() {
        return firstTabBackgrounds[currentIndex];
    }

    /**
     * Index 1 gives second_tab_background_2.
     */
    public static int getSecondTabBackground() {
        return secondTabBackgrounds[currentIndex];
    }

    /**
     * Index 3 gives tab_background_4.
     */
    public static int getTabBackground() {
        return tabBackgrounds[currentIndex];
    }

    /**
     * Index 4 gives left_button_background_5, paired with right_button_background_5.
     */
    public static int getLeftButtonBackground() {
        return leftButtonBackgrounds[currentIndex];
    }

    /**
     * Index 4 gives right_button_background_5.
     */
    public static int getRightButtonBackground() {
        return rightButtonBackgrounds[currentIndex];
    }

    /**
     * Index 8 gives header_image_9.
     */
    public static int getHeaderImage() {
        return headerImages[currentIndex];
    }

    /**
     * Index 2 gives image_background_3.
     */
    public static int getImageBackground() {
        return imageBackgrounds[currentIndex];
    }

    /**
     * Index 6 gives take_picture_button_background_7.
     */
    public static int getTakePictureButtonBackground() {
        return takePictureButtonBackgrounds[currentIndex];
    }

    /**
     * Index 7 gives left_icon_8, paired with right_icon_8.
     */
    public static int getLeftIcon() {
        return leftIcons[currentIndex];
    }

    /**
     * Index 7 gives right_icon_8.
     */
    public static int getRightIcon() {
        return rightIcons[currentIndex];
    }

    /**
     * Index 3 gives day_number_badge_4.
     */
    public static int getDayNumberBadge() {
        return dayNumberBadges[currentIndex];
    }

    /**
     * Index 1 gives tab_header_image_2.
     */
    public static int getTabHeaderImage() {
        return tabHeaderImages[currentIndex];
    }

    /**
     * Index 4 gives tab_host_background_5, but indices 5 to 9 give 0, so a caller must test for 0
     * before treating the result as a resource; at index 6 the tab color is then "#d98cb9".
     */
    public static int getTabHostBackground() {
        return tabHostBackgrounds[currentIndex];
    }

    /**
     * Index 9 gives tab_button_background_10.
     */
    public static int getTabButtonBackground() {
        return tabButtonBackgrounds[currentIndex];
    }

    /**
     * Index 0 gives calendar_tab_image_1.
     */
    public static int getCalendarTabImage() {
        return calendarTabImages[currentIndex];
    }

    /**
     * Index 2 gives weight_chart_tab_image_3.
     */
    public static int getWeightChartTabImage() {
        return weightChartTabImages[currentIndex];
    }

    /**
     * Index 4 gives baby_names_tab_image_5.
     */
    public static int getBabyNamesTabImage() {
        return babyNamesTabImages[currentIndex];
    }

    /**
     * Index 6 gives photo_audio_tab_image_7.
     */
    public static int getPhotoAudioTabImage() {
        return photoAudioTabImages[currentIndex];
    }

    /**
     * Index 8 gives settings_tab_image_9.
     */
    public static int getSettingsTabImage() {
        return settingsTabImages[currentIndex];
    }

    /**
     * Six-digit hex text, so Color.parseColor yields an opaque color; index 0 gives "#f7f0e9".
     */
    public static String getBackgroundColor() {
        return backgroundColors[currentIndex];
    }

    /**
     * Index 4 gives "#69b0d3".
     */
    public static String getHeaderColor() {
        return headerColors[currentIndex];
    }

    /**
     * Index 1 gives "#661966".
     */
    public static String getTextColor() {
        return textColors[currentIndex];
    }

    /**
     * Index 9 gives "#b5e3cc"; like the other string getters it reads the shared index.
     */
    public static String footerColor() {
        return footerColors[currentIndex];
    }

    /**
     * Index 6 gives "#f0dbe7".
     */
    public static String getDialogBackgroundColor() {
        return dialogBackgroundColors[currentIndex];
    }

    /**
     * Index 3 gives "#eae1c8".
     */
    public static String getStatusBackgroundColor() {
        return statusBackgroundColors[currentIndex];
    }

    /**
     * Index 5 gives "#eff3e2".
     */
    public static String getStatsBackgroundColor() {
        return statsBackgroundColors[currentIndex];
    }

    /**
     * Index 5 gives "#c6d98c", the color used where getTabHostBackground returns 0.
     */
    public static String getTabBackgroundColor() {
        return tabBackgroundColors[currentIndex];
    }

    /**
     * Index 2 gives "#c9dbbd".
     */
    public static String getGridColor() {
        return gridColors[currentIndex];
    }

    /**
     * Index 7 gives "#532673".
     */
    public static String getAxisColor() {
        return axisColors[currentIndex];
    }

    /**
     * Index 8 gives "#c3223d".
     */
    public static String getDataColor() {
        return dataColors[currentIndex];
    }

    /**
     * Index 0 gives "#d2802d".
     */
    public static String getGaugeColor() {
        return gaugeColors[currentIndex];
    }

    /**
     * Returns hex color text like the other string getters; index 4 gives "#2b81ab", which
     * Color.parseColor accepts.
     */
    public static String getThemeName() {
        return themeNames[currentIndex];
    }
}
