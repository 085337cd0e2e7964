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
    protected static int[] stockNoteBackgrounds = {DrawableIds.stockNoteBackgroundTheme1,
            DrawableIds.stockNoteBackgroundTheme2, DrawableIds.stockNoteBackgroundTheme3,
            DrawableIds.stockNoteBackgroundTheme1, DrawableIds.stockNoteBackgroundTheme5,
            DrawableIds.stockNoteBackgroundTheme3, DrawableIds.stockNoteBackgroundTheme2,
            DrawableIds.stockNoteBackgroundTheme2, DrawableIds.stockNoteBackgroundTheme9,
            DrawableIds.stockNoteBackgroundTheme3};

    /**
     * Defines background for rounded rectangle behind buttons.
     */
    protected static int[] buttonBackgrounds = {DrawableIds.buttonBackgroundTheme1, DrawableIds.buttonBackgroundTheme2,
            DrawableIds.buttonBackgroundTheme3, DrawableIds.buttonBackgroundTheme1, DrawableIds.buttonBackgroundTheme5,
            DrawableIds.buttonBackgroundTheme3, DrawableIds.buttonBackgroundTheme2, DrawableIds.buttonBackgroundTheme2,
            DrawableIds.buttonBackgroundTheme9, DrawableIds.buttonBackgroundTheme3};

    /**
     * Defines color for all stock notes.
     */
    protected static int[] stockNoteTextColors = {DrawableIds.stockNoteTextColorTheme1,
            DrawableIds.stockNoteTextColorTheme2, DrawableIds.stockNoteTextColorTheme3,
            DrawableIds.stockNoteTextColorTheme1, DrawableIds.stockNoteTextColorTheme5,
            DrawableIds.stockNoteTextColorTheme3, DrawableIds.stockNoteTextColorTheme2,
            DrawableIds.stockNoteTextColorTheme2, DrawableIds.stockNoteTextColorTheme9,
            DrawableIds.stockNoteTextColorTheme3};

    /**
     * Defines color for custom text entered in notes and on list.
     */
    protected static int[] customTextColors = {DrawableIds.customTextColorTheme1, DrawableIds.customTextColorTheme2,
            DrawableIds.customTextColorTheme3, DrawableIds.customTextColorTheme1, DrawableIds.customTextColorTheme5,
            DrawableIds.customTextColorTheme3, DrawableIds.customTextColorTheme2, DrawableIds.customTextColorTheme2,
            DrawableIds.customTextColorTheme9, DrawableIds.customTextColorTheme3};

    /**
     * Defines color for button text; first holds the stock note text colors and is replaced further below.
     */
    protected static int[] buttonTextColors = {DrawableIds.stockNoteTextColorTheme1,
            DrawableIds.stockNoteTextColorTheme2, DrawableIds.stockNoteTextColorTheme3,
            DrawableIds.stockNoteTextColorTheme1, DrawableIds.stockNoteTextColorTheme5,
            DrawableIds.stockNoteTextColorTheme3, DrawableIds.stockNoteTextColorTheme2,
            DrawableIds.stockNoteTextColorTheme2, DrawableIds.stockNoteTextColorTheme9,
            DrawableIds.stockNoteTextColorTheme3};

    /**
     * Defines color for rounded rectangle background for schedular stripes.
     */
    protected static int[] stripeBackgrounds = {DrawableIds.stripeBackgroundTheme1, DrawableIds.stripeBackgroundTheme2,
            DrawableIds.stripeBackgroundTheme3, DrawableIds.stripeBackgroundTheme1, DrawableIds.stripeBackgroundTheme5,
            DrawableIds.stripeBackgroundTheme3, DrawableIds.stripeBackgroundTheme2, DrawableIds.stripeBackgroundTheme2,
            DrawableIds.stripeBackgroundTheme9, DrawableIds.stripeBackgroundTheme3};

    static {
        // Replaces the initial button text colors
        buttonTextColors = new int[]{DrawableIds.buttonTextColorTheme1, DrawableIds.buttonTextColorTheme2,
                DrawableIds.buttonTextColorTheme3, DrawableIds.buttonTextColorTheme1, DrawableIds.buttonTextColorTheme5,
                DrawableIds.buttonTextColorTheme3, DrawableIds.buttonTextColorTheme2, DrawableIds.buttonTextColorTheme2,
                DrawableIds.buttonTextColorTheme9, DrawableIds.buttonTextColorTheme3};
    }

    /**
     * Defines color for text on graph percentage screen.
     */
    protected static int[] graphTextColors = {DrawableIds.graphTextColorTheme1, DrawableIds.graphTextColorTheme2,
            DrawableIds.graphTextColorTheme3, DrawableIds.graphTextColorTheme4, DrawableIds.graphTextColorTheme5,
            DrawableIds.graphTextColorTheme6, DrawableIds.graphTextColorTheme7, DrawableIds.graphTextColorTheme8,
            DrawableIds.graphTextColorTheme9, DrawableIds.graphTextColorTheme10};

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
    protected static int[] firstDrawables = {DrawableIds.firstDrawableTheme1, DrawableIds.firstDrawableTheme2,
            DrawableIds.firstDrawableTheme3, DrawableIds.firstDrawableTheme1, DrawableIds.firstDrawableTheme5,
            DrawableIds.firstDrawableTheme3, DrawableIds.firstDrawableTheme7, DrawableIds.firstDrawableTheme2,
            DrawableIds.firstDrawableTheme9, DrawableIds.firstDrawableTheme10};
    /**
     * Like firstDrawables, this holds one entry per theme in index order 0 to 9. Index 3 reuses
     * the Theme1 drawable, 5 the Theme3, and 7 the Theme2, while 6 and 9 have their own Theme7 and
     * Theme10 entries. Adding a theme means adding an entry here and in every other per-theme
     * array.
     */
    protected static int[] secondDrawables = {DrawableIds.secondDrawableTheme1, DrawableIds.secondDrawableTheme2,
            DrawableIds.secondDrawableTheme3, DrawableIds.secondDrawableTheme1, DrawableIds.secondDrawableTheme5,
            DrawableIds.secondDrawableTheme3, DrawableIds.secondDrawableTheme7, DrawableIds.secondDrawableTheme2,
            DrawableIds.secondDrawableTheme9, DrawableIds.secondDrawableTheme10};
    /**
     * Same layout as secondDrawables: index 3 uses Theme1, 5 uses Theme3, 7 uses Theme2, and 6 and
     * 9 use Theme7 and Theme10.
     */
    protected static int[] thirdDrawables = {DrawableIds.thirdDrawableTheme1, DrawableIds.thirdDrawableTheme2,
            DrawableIds.thirdDrawableTheme3, DrawableIds.thirdDrawableTheme1, DrawableIds.thirdDrawableTheme5,
            DrawableIds.thirdDrawableTheme3, DrawableIds.thirdDrawableTheme7, DrawableIds.thirdDrawableTheme2,
            DrawableIds.thirdDrawableTheme9, DrawableIds.thirdDrawableTheme10};
    /**
     * Same layout as secondDrawables. The array must keep ten entries because every getter indexes
     * it with currentIndex.
     */
    protected static int[] fourthDrawables = {DrawableIds.fourthDrawableTheme1, DrawableIds.fourthDrawableTheme2,
            DrawableIds.fourthDrawableTheme3, DrawableIds.fourthDrawableTheme1, DrawableIds.fourthDrawableTheme5,
            DrawableIds.fourthDrawableTheme3, DrawableIds.fourthDrawableTheme7, DrawableIds.fourthDrawableTheme2,
            DrawableIds.fourthDrawableTheme9, DrawableIds.fourthDrawableTheme10};
    /**
     * Same layout as secondDrawables: ten entries, with index 3 borrowing Theme1, 5 borrowing
     * Theme3 and 7 borrowing Theme2.
     */
    protected static int[] fifthDrawables = {DrawableIds.fifthDrawableTheme1, DrawableIds.fifthDrawableTheme2,
            DrawableIds.fifthDrawableTheme3, DrawableIds.fifthDrawableTheme1, DrawableIds.fifthDrawableTheme5,
            DrawableIds.fifthDrawableTheme3, DrawableIds.fifthDrawableTheme7, DrawableIds.fifthDrawableTheme2,
            DrawableIds.fifthDrawableTheme9, DrawableIds.fifthDrawableTheme10};
    /**
     * Same layout as secondDrawables. Indices 6 and 9 point at the Theme7 and Theme10 resources.
     */
    protected static int[] sixthDrawables = {DrawableIds.sixthDrawableTheme1, DrawableIds.sixthDrawableTheme2,
            DrawableIds.sixthDrawableTheme3, DrawableIds.sixthDrawableTheme1, DrawableIds.sixthDrawableTheme5,
            DrawableIds.sixthDrawableTheme3, DrawableIds.sixthDrawableTheme7, DrawableIds.sixthDrawableTheme2,
            DrawableIds.sixthDrawableTheme9, DrawableIds.sixthDrawableTheme10};
    /**
     * Same layout as secondDrawables. Keep the entry order aligned with the theme index.
     */
    protected static int[] seventhDrawables = {DrawableIds.seventhDrawableTheme1, DrawableIds.seventhDrawableTheme2,
            DrawableIds.seventhDrawableTheme3, DrawableIds.seventhDrawableTheme1, DrawableIds.seventhDrawableTheme5,
            DrawableIds.seventhDrawableTheme3, DrawableIds.seventhDrawableTheme7, DrawableIds.seventhDrawableTheme2,
            DrawableIds.seventhDrawableTheme9, DrawableIds.seventhDrawableTheme10};
    /**
     * Same layout as secondDrawables: ten entries, indexed by currentIndex.
     */
    protected static int[] eighthDrawables = {DrawableIds.eighthDrawableTheme1, DrawableIds.eighthDrawableTheme2,
            DrawableIds.eighthDrawableTheme3, DrawableIds.eighthDrawableTheme1, DrawableIds.eighthDrawableTheme5,
            DrawableIds.eighthDrawableTheme3, DrawableIds.eighthDrawableTheme7, DrawableIds.eighthDrawableTheme2,
            DrawableIds.eighthDrawableTheme9, DrawableIds.eighthDrawableTheme10};
    /**
     * Same layout as secondDrawables: index 3 uses Theme1, 5 uses Theme3, 7 uses Theme2.
     */
    protected static int[] ninthDrawables = {DrawableIds.ninthDrawableTheme1, DrawableIds.ninthDrawableTheme2,
            DrawableIds.ninthDrawableTheme3, DrawableIds.ninthDrawableTheme1, DrawableIds.ninthDrawableTheme5,
            DrawableIds.ninthDrawableTheme3, DrawableIds.ninthDrawableTheme7, DrawableIds.ninthDrawableTheme2,
            DrawableIds.ninthDrawableTheme9, DrawableIds.ninthDrawableTheme10};
    /**
     * Same layout as secondDrawables. Indices 6 and 9 use Theme7 and Theme10.
     */
    protected static int[] tenthDrawables = {DrawableIds.tenthDrawableTheme1, DrawableIds.tenthDrawableTheme2,
            DrawableIds.tenthDrawableTheme3, DrawableIds.tenthDrawableTheme1, DrawableIds.tenthDrawableTheme5,
            DrawableIds.tenthDrawableTheme3, DrawableIds.tenthDrawableTheme7, DrawableIds.tenthDrawableTheme2,
            DrawableIds.tenthDrawableTheme9, DrawableIds.tenthDrawableTheme10};
    /**
     * Same layout as secondDrawables: ten entries in theme order.
     */
    protected static int[] eleventhDrawables = {DrawableIds.eleventhDrawableTheme1, DrawableIds.eleventhDrawableTheme2,
            DrawableIds.eleventhDrawableTheme3, DrawableIds.eleventhDrawableTheme1, DrawableIds.eleventhDrawableTheme5,
            DrawableIds.eleventhDrawableTheme3, DrawableIds.eleventhDrawableTheme7, DrawableIds.eleventhDrawableTheme2,
            DrawableIds.eleventhDrawableTheme9, DrawableIds.eleventhDrawableTheme10};
    /**
     * Same layout as secondDrawables: ten entries in theme order.
     */
    protected static int[] twelfthDrawables = {DrawableIds.twelfthDrawableTheme1, DrawableIds.twelfthDrawableTheme2,
            DrawableIds.twelfthDrawableTheme3, DrawableIds.twelfthDrawableTheme1, DrawableIds.twelfthDrawableTheme5,
            DrawableIds.twelfthDrawableTheme3, DrawableIds.twelfthDrawableTheme7, DrawableIds.twelfthDrawableTheme2,
            DrawableIds.twelfthDrawableTheme9, DrawableIds.twelfthDrawableTheme10};
    /**
     * Same layout as secondDrawables. Index 3 borrows Theme1, 5 borrows Theme3 and 7 borrows
     * Theme2.
     */
    protected static int[] thirteenthDrawables = {DrawableIds.thirteenthDrawableTheme1,
            DrawableIds.thirteenthDrawableTheme2, DrawableIds.thirteenthDrawableTheme3,
            DrawableIds.thirteenthDrawableTheme1, DrawableIds.thirteenthDrawableTheme5,
            DrawableIds.thirteenthDrawableTheme3, DrawableIds.thirteenthDrawableTheme7,
            DrawableIds.thirteenthDrawableTheme2, DrawableIds.thirteenthDrawableTheme9,
            DrawableIds.thirteenthDrawableTheme10};
    /**
     * Same layout as secondDrawables: ten entries, indexed by currentIndex.
     */
    protected static int[] fourteenthDrawables = {DrawableIds.fourteenthDrawableTheme1,
            DrawableIds.fourteenthDrawableTheme2, DrawableIds.fourteenthDrawableTheme3,
            DrawableIds.fourteenthDrawableTheme1, DrawableIds.fourteenthDrawableTheme5,
            DrawableIds.fourteenthDrawableTheme3, DrawableIds.fourteenthDrawableTheme7,
            DrawableIds.fourteenthDrawableTheme2, DrawableIds.fourteenthDrawableTheme9,
            DrawableIds.fourteenthDrawableTheme10};
    /**
     * Same layout as secondDrawables: ten entries, indexed by currentIndex.
     */
    protected static int[] fifteenthDrawables = {DrawableIds.fifteenthDrawableTheme1,
            DrawableIds.fifteenthDrawableTheme2, DrawableIds.fifteenthDrawableTheme3,
            DrawableIds.fifteenthDrawableTheme1, DrawableIds.fifteenthDrawableTheme5,
            DrawableIds.fifteenthDrawableTheme3, DrawableIds.fifteenthDrawableTheme7,
            DrawableIds.fifteenthDrawableTheme2, DrawableIds.fifteenthDrawableTheme9,
            DrawableIds.fifteenthDrawableTheme10};
    /**
     * Same layout as secondDrawables. Indices 6 and 9 use Theme7 and Theme10.
     */
    protected static int[] sixteenthDrawables = {DrawableIds.sixteenthDrawableTheme1,
            DrawableIds.sixteenthDrawableTheme2, DrawableIds.sixteenthDrawableTheme3,
            DrawableIds.sixteenthDrawableTheme1, DrawableIds.sixteenthDrawableTheme5,
            DrawableIds.sixteenthDrawableTheme3, DrawableIds.sixteenthDrawableTheme7,
            DrawableIds.sixteenthDrawableTheme2, DrawableIds.sixteenthDrawableTheme9,
            DrawableIds.sixteenthDrawableTheme10};
    /**
     * Same layout as secondDrawables: ten entries in theme order.
     */
    protected static int[] seventeenthDrawables = {DrawableIds.seventeenthDrawableTheme1,
            DrawableIds.seventeenthDrawableTheme2, DrawableIds.seventeenthDrawableTheme3,
            DrawableIds.seventeenthDrawableTheme1, DrawableIds.seventeenthDrawableTheme5,
            DrawableIds.seventeenthDrawableTheme3, DrawableIds.seventeenthDrawableTheme7,
            DrawableIds.seventeenthDrawableTheme2, DrawableIds.seventeenthDrawableTheme9,
            DrawableIds.seventeenthDrawableTheme10};
    /**
     * Same layout as secondDrawables: ten entries in theme order.
     */
    protected static int[] eighteenthDrawables = {DrawableIds.eighteenthDrawableTheme1,
            DrawableIds.eighteenthDrawableTheme2, DrawableIds.eighteenthDrawableTheme3,
            DrawableIds.eighteenthDrawableTheme1, DrawableIds.eighteenthDrawableTheme5,
            DrawableIds.eighteenthDrawableTheme3, DrawableIds.eighteenthDrawableTheme7,
            DrawableIds.eighteenthDrawableTheme2, DrawableIds.eighteenthDrawableTheme9,
            DrawableIds.eighteenthDrawableTheme10};
    /**
     * Same layout as secondDrawables: ten entries in theme order.
     */
    protected static int[] nineteenthDrawables = {DrawableIds.nineteenthDrawableTheme1,
            DrawableIds.nineteenthDrawableTheme2, DrawableIds.nineteenthDrawableTheme3,
            DrawableIds.nineteenthDrawableTheme1, DrawableIds.nineteenthDrawableTheme5,
            DrawableIds.nineteenthDrawableTheme3, DrawableIds.nineteenthDrawableTheme7,
            DrawableIds.nineteenthDrawableTheme2, DrawableIds.nineteenthDrawableTheme9,
            DrawableIds.nineteenthDrawableTheme10};
    /**
     * Same layout as secondDrawables: ten entries in theme order.
     */
    protected static int[] twentiethDrawables = {DrawableIds.twentiethDrawableTheme1,
            DrawableIds.twentiethDrawableTheme2, DrawableIds.twentiethDrawableTheme3,
            DrawableIds.twentiethDrawableTheme1, DrawableIds.twentiethDrawableTheme5,
            DrawableIds.twentiethDrawableTheme3, DrawableIds.twentiethDrawableTheme7,
            DrawableIds.twentiethDrawableTheme2, DrawableIds.twentiethDrawableTheme9,
            DrawableIds.twentiethDrawableTheme10};
    /**
     * Same layout as secondDrawables: ten entries in theme order.
     */
    protected static int[] twentyFirstDrawables = {DrawableIds.twentyFirstDrawableTheme1,
            DrawableIds.twentyFirstDrawableTheme2, DrawableIds.twentyFirstDrawableTheme3,
            DrawableIds.twentyFirstDrawableTheme1, DrawableIds.twentyFirstDrawableTheme5,
            DrawableIds.twentyFirstDrawableTheme3, DrawableIds.twentyFirstDrawableTheme7,
            DrawableIds.twentyFirstDrawableTheme2, DrawableIds.twentyFirstDrawableTheme9,
            DrawableIds.twentyFirstDrawableTheme10};
    /**
     * Same layout as secondDrawables: ten entries in theme order.
     */
    protected static int[] twentySecondDrawables = {DrawableIds.twentySecondDrawableTheme1,
            DrawableIds.twentySecondDrawableTheme2, DrawableIds.twentySecondDrawableTheme3,
            DrawableIds.twentySecondDrawableTheme1, DrawableIds.twentySecondDrawableTheme5,
            DrawableIds.twentySecondDrawableTheme3, DrawableIds.twentySecondDrawableTheme7,
            DrawableIds.twentySecondDrawableTheme2, DrawableIds.twentySecondDrawableTheme9,
            DrawableIds.twentySecondDrawableTheme10};
    /**
     * Same layout as secondDrawables: ten entries in theme order.
     */
    protected static int[] twentyThirdDrawables = {DrawableIds.twentyThirdDrawableTheme1,
            DrawableIds.twentyThirdDrawableTheme2, DrawableIds.twentyThirdDrawableTheme3,
            DrawableIds.twentyThirdDrawableTheme1, DrawableIds.twentyThirdDrawableTheme5,
            DrawableIds.twentyThirdDrawableTheme3, DrawableIds.twentyThirdDrawableTheme7,
            DrawableIds.twentyThirdDrawableTheme2, DrawableIds.twentyThirdDrawableTheme9,
            DrawableIds.twentyThirdDrawableTheme10};
    /**
     * Same layout as secondDrawables: ten entries in theme order.
     */
    protected static int[] twentyFourthDrawables = {DrawableIds.twentyFourthDrawableTheme1,
            DrawableIds.twentyFourthDrawableTheme2, DrawableIds.twentyFourthDrawableTheme3,
            DrawableIds.twentyFourthDrawableTheme1, DrawableIds.twentyFourthDrawableTheme5,
            DrawableIds.twentyFourthDrawableTheme3, DrawableIds.twentyFourthDrawableTheme7,
            DrawableIds.twentyFourthDrawableTheme2, DrawableIds.twentyFourthDrawableTheme9,
            DrawableIds.twentyFourthDrawableTheme10};
    /**
     * This array differs from the ones above. Index 6 uses Theme2 and index 9 uses Theme3, so only
     * Theme1, 2, 3, 5 and 9 resources are referenced. This matches the stockNoteBackgrounds
     * layout.
     */
    protected static int[] twentyFifthDrawables = {DrawableIds.twentyFifthDrawableTheme1,
            DrawableIds.twentyFifthDrawableTheme2, DrawableIds.twentyFifthDrawableTheme3,
            DrawableIds.twentyFifthDrawableTheme1, DrawableIds.twentyFifthDrawableTheme5,
            DrawableIds.twentyFifthDrawableTheme3, DrawableIds.twentyFifthDrawableTheme2,
            DrawableIds.twentyFifthDrawableTheme2, DrawableIds.twentyFifthDrawableTheme9,
            DrawableIds.twentyFifthDrawableTheme3};
    /**
     * The strings are the same as stripeColors, in the same theme order. Changing one list does
     * not change the other.
     */
    protected static String[] twentySixthColors = {"#ffa945", "#d395d3", "#91c65e", "#fead1d", "#77bbcf", "#84be3f",
            "#d783c0", "#b088b7", "#ef8ea6", "#7ec960"};
    /**
     * This uses the stockNoteBackgrounds layout: index 3 uses Theme1, 5 and 9 use Theme3, and 6
     * and 7 use Theme2.
     */
    protected static int[] twentySeventhDrawables = {DrawableIds.twentySeventhDrawableTheme1,
            DrawableIds.twentySeventhDrawableTheme2, DrawableIds.twentySeventhDrawableTheme3,
            DrawableIds.twentySeventhDrawableTheme1, DrawableIds.twentySeventhDrawableTheme5,
            DrawableIds.twentySeventhDrawableTheme3, DrawableIds.twentySeventhDrawableTheme2,
            DrawableIds.twentySeventhDrawableTheme2, DrawableIds.twentySeventhDrawableTheme9,
            DrawableIds.twentySeventhDrawableTheme3};
    /**
     * This returns to the secondDrawables layout, with indices 6 and 9 using Theme7 and Theme10.
     */
    protected static int[] twentyEighthDrawables = {DrawableIds.twentyEighthDrawableTheme1,
            DrawableIds.twentyEighthDrawableTheme2, DrawableIds.twentyEighthDrawableTheme3,
            DrawableIds.twentyEighthDrawableTheme1, DrawableIds.twentyEighthDrawableTheme5,
            DrawableIds.twentyEighthDrawableTheme3, DrawableIds.twentyEighthDrawableTheme7,
            DrawableIds.twentyEighthDrawableTheme2, DrawableIds.twentyEighthDrawableTheme9,
            DrawableIds.twentyEighthDrawableTheme10};
    /**
     * Same layout as secondDrawables: ten entries in theme order.
     */
    protected static int[] twentyNinthDrawables = {DrawableIds.twentyNinthDrawableTheme1,
            DrawableIds.twentyNinthDrawableTheme2, DrawableIds.twentyNinthDrawableTheme3,
            DrawableIds.twentyNinthDrawableTheme1, DrawableIds.twentyNinthDrawableTheme5,
            DrawableIds.twentyNinthDrawableTheme3, DrawableIds.twentyNinthDrawableTheme7,
            DrawableIds.twentyNinthDrawableTheme2, DrawableIds.twentyNinthDrawableTheme9,
            DrawableIds.twentyNinthDrawableTheme10};
    /**
     * Same layout as secondDrawables: ten entries in theme order.
     */
    protected static int[] thirtiethDrawables = {DrawableIds.thirtiethDrawableTheme1,
            DrawableIds.thirtiethDrawableTheme2, DrawableIds.thirtiethDrawableTheme3,
            DrawableIds.thirtiethDrawableTheme1, DrawableIds.thirtiethDrawableTheme5,
            DrawableIds.thirtiethDrawableTheme3, DrawableIds.thirtiethDrawableTheme7,
            DrawableIds.thirtiethDrawableTheme2, DrawableIds.thirtiethDrawableTheme9,
            DrawableIds.thirtiethDrawableTheme10};
    /**
     * Same layout as secondDrawables: ten entries in theme order.
     */
    protected static int[] thirtyFirstDrawables = {DrawableIds.thirtyFirstDrawableTheme1,
            DrawableIds.thirtyFirstDrawableTheme2, DrawableIds.thirtyFirstDrawableTheme3,
            DrawableIds.thirtyFirstDrawableTheme1, DrawableIds.thirtyFirstDrawableTheme5,
            DrawableIds.thirtyFirstDrawableTheme3, DrawableIds.thirtyFirstDrawableTheme7,
            DrawableIds.thirtyFirstDrawableTheme2, DrawableIds.thirtyFirstDrawableTheme9,
            DrawableIds.thirtyFirstDrawableTheme10};
    /**
     * The strings are the same as stripeColors, in the same theme order, and are kept as a
     * separate array.
     */
    protected static String[] thirtySecondColors = {"#ffa945", "#d395d3", "#91c65e", "#fead1d", "#77bbcf", "#84be3f",
            "#d783c0", "#b088b7", "#ef8ea6", "#7ec960"};
    /**
     * This uses the stockNoteBackgrounds layout: indices 6 and 7 use Theme2, and 5 and 9 use
     * Theme3.
     */
    protected static int[] thirtyThirdDrawables = {DrawableIds.thirtyThirdDrawableTheme1,
            DrawableIds.thirtyThirdDrawableTheme2, DrawableIds.thirtyThirdDrawableTheme3,
            DrawableIds.thirtyThirdDrawableTheme1, DrawableIds.thirtyThirdDrawableTheme5,
            DrawableIds.thirtyThirdDrawableTheme3, DrawableIds.thirtyThirdDrawableTheme2,
            DrawableIds.thirtyThirdDrawableTheme2, DrawableIds.thirtyThirdDrawableTheme9,
            DrawableIds.thirtyThirdDrawableTheme3};
    /**
     * Same layout as thirtyThirdDrawables: only Theme1, 2, 3, 5 and 9 resources.
     */
    protected static int[] thirtyFourthDrawables = {DrawableIds.thirtyFourthDrawableTheme1,
            DrawableIds.thirtyFourthDrawableTheme2, DrawableIds.thirtyFourthDrawableTheme3,
            DrawableIds.thirtyFourthDrawableTheme1, DrawableIds.thirtyFourthDrawableTheme5,
            DrawableIds.thirtyFourthDrawableTheme3, DrawableIds.thirtyFourthDrawableTheme2,
            DrawableIds.thirtyFourthDrawableTheme2, DrawableIds.thirtyFourthDrawableTheme9,
            DrawableIds.thirtyFourthDrawableTheme3};
    /**
     * Same layout as thirtyThirdDrawables: only Theme1, 2, 3, 5 and 9 resources.
     */
    protected static int[] thirtyFifthDrawables = {DrawableIds.thirtyFifthDrawableTheme1,
            DrawableIds.thirtyFifthDrawableTheme2, DrawableIds.thirtyFifthDrawableTheme3,
            DrawableIds.thirtyFifthDrawableTheme1, DrawableIds.thirtyFifthDrawableTheme5,
            DrawableIds.thirtyFifthDrawableTheme3, DrawableIds.thirtyFifthDrawableTheme2,
            DrawableIds.thirtyFifthDrawableTheme2, DrawableIds.thirtyFifthDrawableTheme9,
            DrawableIds.thirtyFifthDrawableTheme3};
    /**
     * Same layout as thirtyThirdDrawables: only Theme1, 2, 3, 5 and 9 resources.
     */
    protected static int[] thirtySixthDrawables = {DrawableIds.thirtySixthDrawableTheme1,
            DrawableIds.thirtySixthDrawableTheme2, DrawableIds.thirtySixthDrawableTheme3,
            DrawableIds.thirtySixthDrawableTheme1, DrawableIds.thirtySixthDrawableTheme5,
            DrawableIds.thirtySixthDrawableTheme3, DrawableIds.thirtySixthDrawableTheme2,
            DrawableIds.thirtySixthDrawableTheme2, DrawableIds.thirtySixthDrawableTheme9,
            DrawableIds.thirtySixthDrawableTheme3};
    /**
     * Same layout as thirtyThirdDrawables: only Theme1, 2, 3, 5 and 9 resources.
     */
    protected static int[] thirtySeventhDrawables = {DrawableIds.thirtySeventhDrawableTheme1,
            DrawableIds.thirtySeventhDrawableTheme2, DrawableIds.thirtySeventhDrawableTheme3,
            DrawableIds.thirtySeventhDrawableTheme1, DrawableIds.thirtySeventhDrawableTheme5,
            DrawableIds.thirtySeventhDrawableTheme3, DrawableIds.thirtySeventhDrawableTheme2,
            DrawableIds.thirtySeventhDrawableTheme2, DrawableIds.thirtySeventhDrawableTheme9,
            DrawableIds.thirtySeventhDrawableTheme3};
    /**
     * Same layout as thirtyThirdDrawables: only Theme1, 2, 3, 5 and 9 resources.
     */
    protected static int[] thirtyEighthDrawables = {DrawableIds.thirtyEighthDrawableTheme1,
            DrawableIds.thirtyEighthDrawableTheme2, DrawableIds.thirtyEighthDrawableTheme3,
            DrawableIds.thirtyEighthDrawableTheme1, DrawableIds.thirtyEighthDrawableTheme5,
            DrawableIds.thirtyEighthDrawableTheme3, DrawableIds.thirtyEighthDrawableTheme2,
            DrawableIds.thirtyEighthDrawableTheme2, DrawableIds.thirtyEighthDrawableTheme9,
            DrawableIds.thirtyEighthDrawableTheme3};
    /**
     * Same layout as thirtyThirdDrawables: only Theme1, 2, 3, 5 and 9 resources.
     */
    protected static int[] thirtyNinthDrawables = {DrawableIds.thirtyNinthDrawableTheme1,
            DrawableIds.thirtyNinthDrawableTheme2, DrawableIds.thirtyNinthDrawableTheme3,
            DrawableIds.thirtyNinthDrawableTheme1, DrawableIds.thirtyNinthDrawableTheme5,
            DrawableIds.thirtyNinthDrawableTheme3, DrawableIds.thirtyNinthDrawableTheme2,
            DrawableIds.thirtyNinthDrawableTheme2, DrawableIds.thirtyNinthDrawableTheme9,
            DrawableIds.thirtyNinthDrawableTheme3};
    /**
     * Every slot holds the same id, so getFortiethDrawable returns one resource whatever theme is
     * selected. Ten entries are still needed because the getter indexes by currentIndex.
     */
    protected static int[] fortiethDrawables = {DrawableIds.fortiethDrawable, DrawableIds.fortiethDrawable,
            DrawableIds.fortiethDrawable, DrawableIds.fortiethDrawable, DrawableIds.fortiethDrawable,
            DrawableIds.fortiethDrawable, DrawableIds.fortiethDrawable, DrawableIds.fortiethDrawable,
            DrawableIds.fortiethDrawable, DrawableIds.fortiethDrawable};
    /**
     * Same layout as thirtyThirdDrawables: only Theme1, 2, 3, 5 and 9 resources.
     */
    protected static int[] fortyFirstDrawables = {DrawableIds.fortyFirstDrawableTheme1,
            DrawableIds.fortyFirstDrawableTheme2, DrawableIds.fortyFirstDrawableTheme3,
            DrawableIds.fortyFirstDrawableTheme1, DrawableIds.fortyFirstDrawableTheme5,
            DrawableIds.fortyFirstDrawableTheme3, DrawableIds.fortyFirstDrawableTheme2,
            DrawableIds.fortyFirstDrawableTheme2, DrawableIds.fortyFirstDrawableTheme9,
            DrawableIds.fortyFirstDrawableTheme3};
    /**
     * One row of 14 ids per theme, in index order. Rows 4, 6, 7, 8 and 10 repeat the ids of rows
     * 1, 3, 2, 2 and 3. Each row is still its own array object, so editing one row never changes
     * another. Every row should keep the same length, because callers get a whole row.
     */
    protected static int[][] drawableSets = {
            {   // Theme 1
                    DrawableIds.drawableSetTheme1Item1, DrawableIds.drawableSetTheme1Item2,
                    DrawableIds.drawableSetTheme1Item3, DrawableIds.drawableSetTheme1Item4,
                    DrawableIds.drawableSetTheme1Item5, DrawableIds.drawableSetTheme1Item6,
                    DrawableIds.drawableSetTheme1Item7, DrawableIds.drawableSetTheme1Item8,
                    DrawableIds.drawableSetTheme1Item9, DrawableIds.drawableSetTheme1Item10,
                    DrawableIds.drawableSetTheme1Item11, DrawableIds.drawableSetTheme1Item12,
                    DrawableIds.drawableSetTheme1Item13, DrawableIds.drawableSetTheme1Item14
            },
            {   // Theme 2
                    DrawableIds.drawableSetTheme2Item1, DrawableIds.drawableSetTheme2Item2,
                    DrawableIds.drawableSetTheme2Item3, DrawableIds.drawableSetTheme2Item4,
                    DrawableIds.drawableSetTheme2Item5, DrawableIds.drawableSetTheme2Item6,
                    DrawableIds.drawableSetTheme2Item7, DrawableIds.drawableSetTheme2Item8,
                    DrawableIds.drawableSetTheme2Item9, DrawableIds.drawableSetTheme2Item10,
                    DrawableIds.drawableSetTheme2Item11, DrawableIds.drawableSetTheme2Item12,
                    DrawableIds.drawableSetTheme2Item13, DrawableIds.drawableSetTheme2Item14
            },
            {   // Theme 3
                    DrawableIds.drawableSetTheme3Item1, DrawableIds.drawableSetTheme3Item2,
                    DrawableIds.drawableSetTheme3Item3, DrawableIds.drawableSetTheme3Item4,
                    DrawableIds.drawableSetTheme3Item5, DrawableIds.drawableSetTheme3Item6,
                    DrawableIds.drawableSetTheme3Item7, DrawableIds.drawableSetTheme3Item8,
                    DrawableIds.drawableSetTheme3Item9, DrawableIds.drawableSetTheme3Item10,
                    DrawableIds.drawableSetTheme3Item11, DrawableIds.drawableSetTheme3Item12,
                    DrawableIds.drawableSetTheme3Item13, DrawableIds.drawableSetTheme3Item14
            },
            {   // Theme 4
                    DrawableIds.drawableSetTheme1Item1, DrawableIds.drawableSetTheme1Item2,
                    DrawableIds.drawableSetTheme1Item3, DrawableIds.drawableSetTheme1Item4,
                    DrawableIds.drawableSetTheme1Item5, DrawableIds.drawableSetTheme1Item6,
                    DrawableIds.drawableSetTheme1Item7, DrawableIds.drawableSetTheme1Item8,
                    DrawableIds.drawableSetTheme1Item9, DrawableIds.drawableSetTheme1Item10,
                    DrawableIds.drawableSetTheme1Item11, DrawableIds.drawableSetTheme1Item12,
                    DrawableIds.drawableSetTheme1Item13, DrawableIds.drawableSetTheme1Item14
            },
            {   // Theme 5
                    DrawableIds.drawableSetTheme5Item1, DrawableIds.drawableSetTheme5Item2,
                    DrawableIds.drawableSetTheme5Item3, DrawableIds.drawableSetTheme5Item4,
                    DrawableIds.drawableSetTheme5Item5, DrawableIds.drawableSetTheme5Item6,
                    DrawableIds.drawableSetTheme5Item7, DrawableIds.drawableSetTheme5Item8,
                    DrawableIds.drawableSetTheme5Item9, DrawableIds.drawableSetTheme5Item10,
                    DrawableIds.drawableSetTheme5Item11, DrawableIds.drawableSetTheme5Item12,
                    DrawableIds.drawableSetTheme5Item13, DrawableIds.drawableSetTheme5Item14
            },
            {   // Theme 6
                    DrawableIds.drawableSetTheme3Item1, DrawableIds.drawableSetTheme3Item2,
                    DrawableIds.drawableSetTheme3Item3, DrawableIds.drawableSetTheme3Item4,
                    DrawableIds.drawableSetTheme3Item5, DrawableIds.drawableSetTheme3Item6,
                    DrawableIds.drawableSetTheme3Item7, DrawableIds.drawableSetTheme3Item8,
                    DrawableIds.drawableSetTheme3Item9, DrawableIds.drawableSetTheme3Item10,
                    DrawableIds.drawableSetTheme3Item11, DrawableIds.drawableSetTheme3Item12,
                    DrawableIds.drawableSetTheme3Item13, DrawableIds.drawableSetTheme3Item14
            },
            {   // Theme 7
                    DrawableIds.drawableSetTheme2Item1, DrawableIds.drawableSetTheme2Item2,
                    DrawableIds.drawableSetTheme2Item3, DrawableIds.drawableSetTheme2Item4,
                    DrawableIds.drawableSetTheme2Item5, DrawableIds.drawableSetTheme2Item6,
                    DrawableIds.drawableSetTheme2Item7, DrawableIds.drawableSetTheme2Item8,
                    DrawableIds.drawableSetTheme2Item9, DrawableIds.drawableSetTheme2Item10,
                    DrawableIds.drawableSetTheme2Item11, DrawableIds.drawableSetTheme2Item12,
                    DrawableIds.drawableSetTheme2Item13, DrawableIds.drawableSetTheme2Item14
            },
            {   // Theme 8
                    DrawableIds.drawableSetTheme2Item1, DrawableIds.drawableSetTheme2Item2,
                    DrawableIds.drawableSetTheme2Item3, DrawableIds.drawableSetTheme2Item4,
                    DrawableIds.drawableSetTheme2Item5, DrawableIds.drawableSetTheme2Item6,
                    DrawableIds.drawableSetTheme2Item7, DrawableIds.drawableSetTheme2Item8,
                    DrawableIds.drawableSetTheme2Item9, DrawableIds.drawableSetTheme2Item10,
                    DrawableIds.drawableSetTheme2Item11, DrawableIds.drawableSetTheme2Item12,
                    DrawableIds.drawableSetTheme2Item13, DrawableIds.drawableSetTheme2Item14
            },
            {   // Theme 9
                    DrawableIds.drawableSetTheme9Item1, DrawableIds.drawableSetTheme9Item2,
                    DrawableIds.drawableSetTheme9Item3, DrawableIds.drawableSetTheme9Item4,
                    DrawableIds.drawableSetTheme9Item5, DrawableIds.drawableSetTheme9Item6,
                    DrawableIds.drawableSetTheme9Item7, DrawableIds.drawableSetTheme9Item8,
                    DrawableIds.drawableSetTheme9Item9, DrawableIds.drawableSetTheme9Item10,
                    DrawableIds.drawableSetTheme9Item11, DrawableIds.drawableSetTheme9Item12,
                    DrawableIds.drawableSetTheme9Item13, DrawableIds.drawableSetTheme9Item14
            },
            {   // Theme 10
                    DrawableIds.drawableSetTheme3Item1, DrawableIds.drawableSetTheme3Item2,
                    DrawableIds.drawableSetTheme3Item3, DrawableIds.drawableSetTheme3Item4,
                    DrawableIds.drawableSetTheme3Item5, DrawableIds.drawableSetTheme3Item6,
                    DrawableIds.drawableSetTheme3Item7, DrawableIds.drawableSetTheme3Item8,
                    DrawableIds.drawableSetTheme3Item9, DrawableIds.drawableSetTheme3Item10,
                    DrawableIds.drawableSetTheme3Item11, DrawableIds.drawableSetTheme3Item12,
                    DrawableIds.drawableSetTheme3Item13, DrawableIds.drawableSetTheme3Item14
            }
    };

    /**
     * Defines color for rate background
     */
    protected static String[] rateBackgroundColors = {"#9D2600", "#9D2600", "#2a4d10", "#581f07", "#073348", "#173802",
            "#9D2600", "#9D2600", "#9D2600", "#173802"};
    /**
     * One button color per theme, in the same index order as rateBackgroundColors. Entries 0, 1,
     * 6, 7 and 8 share one value.
     */
    protected static String[] rateButtonColors = {"#951750", "#951750", "#2a4d10", "#581f07", "#073348", "#173802",
            "#951750", "#951750", "#951750", "#173802"};
    /**
     * This holds the same string for all ten themes. It is kept as an array so getRateDividerColor
     * can index it like the others.
     */
    protected static String[] rateDividerColors = {"#FFFFFF", "#FFFFFF", "#FFFFFF", "#FFFFFF", "#FFFFFF", "#FFFFFF",
            "#FFFFFF", "#FFFFFF", "#FFFFFF", "#FFFFFF"};
    /**
     * One rate text color per theme. Unlike the background lists, all ten entries differ.
     */
    protected static String[] rateTextColors = {"#FACF00", "#3d0f44", "#133d02", "#55210f", "#293540", "#163701",
            "#451c60", "#2b0047", "#5e0614", "#1a4400"};
    /**
     * This matches rateTextColors from index 3 onward, except at index 6. Indices 0 to 2 and 6 use
     * the same white value instead.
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
    protected static int[] endDateBackgrounds = {R.drawable.end_date_background_1, R.drawable.end_date_background_2,
            R.drawable.end_date_background_3, R.drawable.end_date_background_4,
            R.drawable.end_date_background_5, R.drawable.end_date_background_6,
            R.drawable.end_date_background_7, R.drawable.end_date_background_8,
            R.drawable.end_date_background_9, R.drawable.end_date_background_10};
    protected static int[] endDateTodayBackgrounds = {R.drawable.end_date_today_background_1, R.drawable.end_date_today_background_2,
            R.drawable.end_date_today_background_3, R.drawable.end_date_today_background_4,
            R.drawable.end_date_today_background_5, R.drawable.end_date_today_background_6,
            R.drawable.end_date_today_background_7, R.drawable.end_date_today_background_8,
            R.drawable.end_date_today_background_9, R.drawable.end_date_today_background_10};
    protected static int[] todayBackgrounds = {R.drawable.today_background_1, R.drawable.today_background_2, R.drawable.today_background_3,
            R.drawable.today_background_4, R.drawable.today_background_5, R.drawable.today_background_6,
            R.drawable.today_background_7, R.drawable.today_background_8, R.drawable.today_background_9,
            R.drawable.today_background_10};
    protected static int[] todayPlainBackgrounds = {R.drawable.today_plain_background_1, R.drawable.today_plain_background_2,
            R.drawable.today_plain_background_3, R.drawable.today_plain_background_4,
            R.drawable.today_plain_background_5, R.drawable.today_plain_background_6,
            R.drawable.today_plain_background_7, R.drawable.today_plain_background_8,
            R.drawable.today_plain_background_9, R.drawable.today_plain_background_10};
    protected static int[] todaySpecialBackgrounds = {R.drawable.today_special_background_1, R.drawable.today_special_background_2,
            R.drawable.today_special_background_3, R.drawable.today_special_background_4,
            R.drawable.today_special_background_5, R.drawable.today_special_background_6,
            R.drawable.today_special_background_7, R.drawable.today_special_background_8,
            R.drawable.today_special_background_9, R.drawable.today_special_background_10};
    protected static int[] todayWeekStartBackgrounds = {R.drawable.today_week_start_background_1, R.drawable.today_week_start_background_2,
            R.drawable.today_week_start_background_3, R.drawable.today_week_start_background_4,
            R.drawable.today_week_start_background_5, R.drawable.today_week_start_background_6,
            R.drawable.today_week_start_background_7, R.drawable.today_week_start_background_8,
            R.drawable.today_week_start_background_9, R.drawable.today_week_start_background_10};
    protected static int[] currentWeekBackgrounds = {R.drawable.current_week_background_1, R.drawable.current_week_background_2,
            R.drawable.current_week_background_3, R.drawable.current_week_background_4,
            R.drawable.current_week_background_5, R.drawable.current_week_background_6,
            R.drawable.current_week_background_7, R.drawable.current_week_background_8,
            R.drawable.current_week_background_9, R.drawable.current_week_background_10};
    protected static int[] currentWeekPlainBackgrounds = {R.drawable.current_week_plain_background_1, R.drawable.current_week_plain_background_2,
            R.drawable.current_week_plain_background_3, R.drawable.current_week_plain_background_4,
            R.drawable.current_week_plain_background_5, R.drawable.current_week_plain_background_6,
            R.drawable.current_week_plain_background_7, R.drawable.current_week_plain_background_8,
            R.drawable.current_week_plain_background_9, R.drawable.current_week_plain_background_10};
    protected static int[] currentWeekSpecialBackgrounds = {R.drawable.current_week_special_background_1, R.drawable.current_week_special_background_2,
            R.drawable.current_week_special_background_3, R.drawable.current_week_special_background_4,
            R.drawable.current_week_special_background_5, R.drawable.current_week_special_background_6,
            R.drawable.current_week_special_background_7, R.drawable.current_week_special_background_8,
            R.drawable.current_week_special_background_9, R.drawable.current_week_special_background_10};
    protected static int[] currentWeekWeekStartBackgrounds = {R.drawable.current_week_week_start_background_1, R.drawable.current_week_week_start_background_2,
            R.drawable.current_week_week_start_background_3, R.drawable.current_week_week_start_background_4,
            R.drawable.current_week_week_start_background_5, R.drawable.current_week_week_start_background_6,
            R.drawable.current_week_week_start_background_7, R.drawable.current_week_week_start_background_8,
            R.drawable.current_week_week_start_background_9, R.drawable.current_week_week_start_background_10};
    protected static int[] lateBackgrounds = {R.drawable.late_background_1, R.drawable.late_background_2, R.drawable.late_background_3,
            R.drawable.late_background_4, R.drawable.late_background_5, R.drawable.late_background_6,
            R.drawable.late_background_7, R.drawable.late_background_8, R.drawable.late_background_9,
            R.drawable.late_background_10};
    protected static int[] lateSpecialBackgrounds = {R.drawable.late_special_background_1, R.drawable.late_special_background_2,
            R.drawable.late_special_background_3, R.drawable.late_special_background_4,
            R.drawable.late_special_background_5, R.drawable.late_special_background_6,
            R.drawable.late_special_background_7, R.drawable.late_special_background_8,
            R.drawable.late_special_background_9, R.drawable.late_special_background_10};
    protected static int[] lateWeekStartBackgrounds = {R.drawable.late_week_start_background_1, R.drawable.late_week_start_background_2,
            R.drawable.late_week_start_background_3, R.drawable.late_week_start_background_4,
            R.drawable.late_week_start_background_5, R.drawable.late_week_start_background_6,
            R.drawable.late_week_start_background_7, R.drawable.late_week_start_background_8,
            R.drawable.late_week_start_background_9, R.drawable.late_week_start_background_10};
    protected static int[] lateTodayBackgrounds = {R.drawable.late_today_background_1, R.drawable.late_today_background_2,
            R.drawable.late_today_background_3, R.drawable.late_today_background_4,
            R.drawable.late_today_background_5, R.drawable.late_today_background_6,
            R.drawable.late_today_background_7, R.drawable.late_today_background_8,
            R.drawable.late_today_background_9, R.drawable.late_today_background_10};
    protected static int[] lateTodaySpecialBackgrounds = {R.drawable.late_today_special_background_1, R.drawable.late_today_special_background_2,
            R.drawable.late_today_special_background_3, R.drawable.late_today_special_background_4,
            R.drawable.late_today_special_background_5, R.drawable.late_today_special_background_6,
            R.drawable.late_today_special_background_7, R.drawable.late_today_special_background_8,
            R.drawable.late_today_special_background_9, R.drawable.late_today_special_background_10};
    protected static int[] lateTodayWeekStartBackgrounds = {R.drawable.late_today_week_start_background_1, R.drawable.late_today_week_start_background_2,
            R.drawable.late_today_week_start_background_3, R.drawable.late_today_week_start_background_4,
            R.drawable.late_today_week_start_background_5, R.drawable.late_today_week_start_background_6,
            R.drawable.late_today_week_start_background_7, R.drawable.late_today_week_start_background_8,
            R.drawable.late_today_week_start_background_9, R.drawable.late_today_week_start_background_10};
    protected static int[] lateCurrentWeekBackgrounds = {R.drawable.late_current_week_background_1, R.drawable.late_current_week_background_2,
            R.drawable.late_current_week_background_3, R.drawable.late_current_week_background_4,
            R.drawable.late_current_week_background_5, R.drawable.late_current_week_background_6,
            R.drawable.late_current_week_background_7, R.drawable.late_current_week_background_8,
            R.drawable.late_current_week_background_9, R.drawable.late_current_week_background_10};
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
    protected static int[] oddWeekBackgrounds = {R.drawable.odd_week_background_1, R.drawable.odd_week_background_2,
            R.drawable.odd_week_background_3, R.drawable.odd_week_background_4,
            R.drawable.odd_week_background_5, R.drawable.odd_week_background_6,
            R.drawable.odd_week_background_7, R.drawable.odd_week_background_8,
            R.drawable.odd_week_background_9, R.drawable.odd_week_background_10};
    protected static int[] oddWeekSpecialBackgrounds = {R.drawable.odd_week_special_background_1, R.drawable.odd_week_special_background_2,
            R.drawable.odd_week_special_background_3, R.drawable.odd_week_special_background_4,
            R.drawable.odd_week_special_background_5, R.drawable.odd_week_special_background_6,
            R.drawable.odd_week_special_background_7, R.drawable.odd_week_special_background_8,
            R.drawable.odd_week_special_background_9, R.drawable.odd_week_special_background_10};
    protected static int[] oddWeekWeekStartBackgrounds = {R.drawable.odd_week_week_start_background_1, R.drawable.odd_week_week_start_background_2,
            R.drawable.odd_week_week_start_background_3, R.drawable.odd_week_week_start_background_4,
            R.drawable.odd_week_week_start_background_5, R.drawable.odd_week_week_start_background_6,
            R.drawable.odd_week_week_start_background_7, R.drawable.odd_week_week_start_background_8,
            R.drawable.odd_week_week_start_background_9, R.drawable.odd_week_week_start_background_10};
    protected static int[] weekdayHeaderBackgrounds = {R.drawable.weekday_header_background_1, R.drawable.weekday_header_background_2,
            R.drawable.weekday_header_background_3, R.drawable.weekday_header_background_4,
            R.drawable.weekday_header_background_5, R.drawable.weekday_header_background_6,
            R.drawable.weekday_header_background_7, R.drawable.weekday_header_background_8,
            R.drawable.weekday_header_background_9, R.drawable.weekday_header_background_10};
    protected static int[] prevArrows = {R.drawable.prev_arrow_1, R.drawable.prev_arrow_2, R.drawable.prev_arrow_3, R.drawable.prev_arrow_4,
            R.drawable.prev_arrow_5, R.drawable.prev_arrow_6, R.drawable.prev_arrow_7, R.drawable.prev_arrow_8,
            R.drawable.prev_arrow_9, R.drawable.prev_arrow_10};
    protected static int[] nextArrows = {R.drawable.next_arrow_1, R.drawable.next_arrow_2, R.drawable.next_arrow_3, R.drawable.next_arrow_4,
            R.drawable.next_arrow_5, R.drawable.next_arrow_6, R.drawable.next_arrow_7, R.drawable.next_arrow_8,
            R.drawable.next_arrow_9, R.drawable.next_arrow_10};
    /**
     * List, tab, button and image drawables
     * a tab host of 0 means no drawable, so Main fills the tab area with getTabBackgroundColor().
     */
    protected static int[] listDividers = {R.drawable.list_divider_1, R.drawable.list_divider_2, R.drawable.list_divider_3,
            R.drawable.list_divider_4, R.drawable.list_divider_5, R.drawable.list_divider_6,
            R.drawable.list_divider_7, R.drawable.list_divider_8, R.drawable.list_divider_9,
            R.drawable.list_divider_10};
    protected static int[] checkedIcons = {R.drawable.checked_icon_1, R.drawable.checked_icon_2, R.drawable.checked_icon_3,
            R.drawable.checked_icon_4, R.drawable.checked_icon_5, R.drawable.checked_icon_6,
            R.drawable.checked_icon_7, R.drawable.checked_icon_8, R.drawable.checked_icon_9,
            R.drawable.checked_icon_10};
    protected static int[] uncheckedIcons = {R.drawable.unchecked_icon_1, R.drawable.unchecked_icon_2, R.drawable.unchecked_icon_3,
            R.drawable.unchecked_icon_4, R.drawable.unchecked_icon_5, R.drawable.unchecked_icon_6,
            R.drawable.unchecked_icon_7, R.drawable.unchecked_icon_8, R.drawable.unchecked_icon_9,
            R.drawable.unchecked_icon_10};
    protected static int[] spinnerBackgrounds = {R.drawable.spinner_background_1, R.drawable.spinner_background_2, R.drawable.spinner_background_3,
            R.drawable.spinner_background_4, R.drawable.spinner_background_5, R.drawable.spinner_background_6,
            R.drawable.spinner_background_7, R.drawable.spinner_background_8, R.drawable.spinner_background_9,
            R.drawable.spinner_background_10};
    protected static int[] firstTabBackgrounds = {R.drawable.first_tab_background_1, R.drawable.first_tab_background_2,
            R.drawable.first_tab_background_3, R.drawable.first_tab_background_4,
            R.drawable.first_tab_background_5, R.drawable.first_tab_background_6,
            R.drawable.first_tab_background_7, R.drawable.first_tab_background_8,
            R.drawable.first_tab_background_9, R.drawable.first_tab_background_10};
    protected static int[] secondTabBackgrounds = {R.drawable.second_tab_background_1, R.drawable.second_tab_background_2,
            R.drawable.second_tab_background_3, R.drawable.second_tab_background_4,
            R.drawable.second_tab_background_5, R.drawable.second_tab_background_6,
            R.drawable.second_tab_background_7, R.drawable.second_tab_background_8,
            R.drawable.second_tab_background_9, R.drawable.second_tab_background_10};
    protected static int[] tabBackgrounds = {R.drawable.tab_background_1, R.drawable.tab_background_2, R.drawable.tab_background_3,
            R.drawable.tab_background_4, R.drawable.tab_background_5, R.drawable.tab_background_6,
            R.drawable.tab_background_7, R.drawable.tab_background_8, R.drawable.tab_background_9,
            R.drawable.tab_background_10};
    protected static int[] leftButtonBackgrounds = {R.drawable.left_button_background_1, R.drawable.left_button_background_2,
            R.drawable.left_button_background_3, R.drawable.left_button_background_4,
            R.drawable.left_button_background_5, R.drawable.left_button_background_6,
            R.drawable.left_button_background_7, R.drawable.left_button_background_8,
            R.drawable.left_button_background_9, R.drawable.left_button_background_10};
    protected static int[] rightButtonBackgrounds = {R.drawable.right_button_background_1, R.drawable.right_button_background_2,
            R.drawable.right_button_background_3, R.drawable.right_button_background_4,
            R.drawable.right_button_background_5, R.drawable.right_button_background_6,
            R.drawable.right_button_background_7, R.drawable.right_button_background_8,
            R.drawable.right_button_background_9, R.drawable.right_button_background_10};
    protected static int[] headerImages = {R.drawable.header_image_1, R.drawable.header_image_2, R.drawable.header_image_3,
            R.drawable.header_image_4, R.drawable.header_image_5, R.drawable.header_image_6,
            R.drawable.header_image_7, R.drawable.header_image_8, R.drawable.header_image_9,
            R.drawable.header_image_10};
    protected static int[] imageBackgrounds = {R.drawable.image_background_1, R.drawable.image_background_2, R.drawable.image_background_3,
            R.drawable.image_background_4, R.drawable.image_background_5, R.drawable.image_background_6,
            R.drawable.image_background_7, R.drawable.image_background_8, R.drawable.image_background_9,
            R.drawable.image_background_10};
    protected static int[] takePictureButtonBackgrounds = {R.drawable.take_picture_button_background_1, R.drawable.take_picture_button_background_2,
            R.drawable.take_picture_button_background_3, R.drawable.take_picture_button_background_4,
            R.drawable.take_picture_button_background_5, R.drawable.take_picture_button_background_6,
            R.drawable.take_picture_button_background_7, R.drawable.take_picture_button_background_8,
            R.drawable.take_picture_button_background_9, R.drawable.take_picture_button_background_10};
    protected static int[] leftIcons = {R.drawable.left_icon_1, R.drawable.left_icon_2, R.drawable.left_icon_3, R.drawable.left_icon_4,
            R.drawable.left_icon_5, R.drawable.left_icon_6, R.drawable.left_icon_7, R.drawable.left_icon_8,
            R.drawable.left_icon_9, R.drawable.left_icon_10};
    protected static int[] rightIcons = {R.drawable.right_icon_1, R.drawable.right_icon_2, R.drawable.right_icon_3, R.drawable.right_icon_4,
            R.drawable.right_icon_5, R.drawable.right_icon_6, R.drawable.right_icon_7, R.drawable.right_icon_8,
            R.drawable.right_icon_9, R.drawable.right_icon_10};
    protected static int[] dayNumberBadges = {R.drawable.day_number_badge_1, R.drawable.day_number_badge_2, R.drawable.day_number_badge_3,
            R.drawable.day_number_badge_4, R.drawable.day_number_badge_5, R.drawable.day_number_badge_6,
            R.drawable.day_number_badge_7, R.drawable.day_number_badge_8, R.drawable.day_number_badge_9,
            R.drawable.day_number_badge_10};
    protected static int[] tabHeaderImages = {R.drawable.tab_header_image_1, R.drawable.tab_header_image_2, R.drawable.tab_header_image_3,
            R.drawable.tab_header_image_4, R.drawable.tab_header_image_5, R.drawable.tab_header_image_6,
            R.drawable.tab_header_image_7, R.drawable.tab_header_image_8, R.drawable.tab_header_image_9,
            R.drawable.tab_header_image_10};
    protected static int[] tabHostBackgrounds = {R.drawable.tab_host_background_1, R.drawable.tab_host_background_2,
            R.drawable.tab_host_background_3, R.drawable.tab_host_background_4,
            R.drawable.tab_host_background_5, 0, 0, 0, 0, 0};
    protected static int[] tabButtonBackgrounds = {R.drawable.tab_button_background_1, R.drawable.tab_button_background_2,
            R.drawable.tab_button_background_3, R.drawable.tab_button_background_4,
            R.drawable.tab_button_background_5, R.drawable.tab_button_background_6,
            R.drawable.tab_button_background_7, R.drawable.tab_button_background_8,
            R.drawable.tab_button_background_9, R.drawable.tab_button_background_10};
    protected static int[] calendarTabImages = {R.drawable.calendar_tab_image_1, R.drawable.calendar_tab_image_2, R.drawable.calendar_tab_image_3,
            R.drawable.calendar_tab_image_4, R.drawable.calendar_tab_image_5, R.drawable.calendar_tab_image_6,
            R.drawable.calendar_tab_image_7, R.drawable.calendar_tab_image_8, R.drawable.calendar_tab_image_9,
            R.drawable.calendar_tab_image_10};
    protected static int[] weightChartTabImages = {R.drawable.weight_chart_tab_image_1, R.drawable.weight_chart_tab_image_2,
            R.drawable.weight_chart_tab_image_3, R.drawable.weight_chart_tab_image_4,
            R.drawable.weight_chart_tab_image_5, R.drawable.weight_chart_tab_image_6,
            R.drawable.weight_chart_tab_image_7, R.drawable.weight_chart_tab_image_8,
            R.drawable.weight_chart_tab_image_9, R.drawable.weight_chart_tab_image_10};
    protected static int[] babyNamesTabImages = {R.drawable.baby_names_tab_image_1, R.drawable.baby_names_tab_image_2,
            R.drawable.baby_names_tab_image_3, R.drawable.baby_names_tab_image_4,
            R.drawable.baby_names_tab_image_5, R.drawable.baby_names_tab_image_6,
            R.drawable.baby_names_tab_image_7, R.drawable.baby_names_tab_image_8,
            R.drawable.baby_names_tab_image_9, R.drawable.baby_names_tab_image_10};
    protected static int[] photoAudioTabImages = {R.drawable.photo_audio_tab_image_1, R.drawable.photo_audio_tab_image_2,
            R.drawable.photo_audio_tab_image_3, R.drawable.photo_audio_tab_image_4,
            R.drawable.photo_audio_tab_image_5, R.drawable.photo_audio_tab_image_6,
            R.drawable.photo_audio_tab_image_7, R.drawable.photo_audio_tab_image_8,
            R.drawable.photo_audio_tab_image_9, R.drawable.photo_audio_tab_image_10};
    protected static int[] settingsTabImages = {R.drawable.settings_tab_image_1, R.drawable.settings_tab_image_2, R.drawable.settings_tab_image_3,
            R.drawable.settings_tab_image_4, R.drawable.settings_tab_image_5, R.drawable.settings_tab_image_6,
            R.drawable.settings_tab_image_7, R.drawable.settings_tab_image_8, R.drawable.settings_tab_image_9,
            R.drawable.settings_tab_image_10};
    /**
     * Colors for Color.parseColor.
     */
    protected static String[] backgroundColors = {"#f7f0e9", "#f7e9f7", "#eff7e9", "#f7f3e9", "#e9f2f7", "#f3f7e9", "#f7e9f1", "#f1e9f7", "#f7e9eb",
            "#e9f7f0"};
    protected static String[] headerColors = {"#d39e69", "#d369d3", "#95d369", "#d3b969", "#69b0d3", "#b9d369", "#d369a7", "#a769d3", "#d3697b",
            "#69d39e"};
    protected static String[] textColors = {"#664019", "#661966", "#396619", "#665319", "#194c66", "#536619", "#661946", "#461966", "#661926",
            "#196640"};
    protected static String[] footerColors = {"#e3ccb5", "#e3b5e3", "#c8e3b5", "#e3d7b5", "#b5d4e3", "#d7e3b5", "#e3b5d0", "#d0b5e3", "#e3b5bd",
            "#b5e3cc"};
    protected static String[] dialogBackgroundColors = {"#f0e6db", "#f0dbf0", "#e4f0db", "#f0ebdb", "#dbe9f0", "#ebf0db", "#f0dbe7", "#e7dbf0", "#f0dbdf",
            "#dbf0e6"};
    protected static String[] statusBackgroundColors = {"#ead9c8", "#eac8ea", "#d6eac8", "#eae1c8", "#c8deea", "#e1eac8", "#eac8dc", "#dcc8ea", "#eac8cd",
            "#c8ead9"};
    protected static String[] statsBackgroundColors = {"#f3ebe2", "#f3e2f3", "#e9f3e2", "#f3efe2", "#e2edf3", "#eff3e2", "#f3e2ec", "#ece2f3", "#f3e2e5",
            "#e2f3eb"};
    protected static String[] tabBackgroundColors = {"#d9b28c", "#d98cd9", "#acd98c", "#d9c68c", "#8cbfd9", "#c6d98c", "#d98cb9", "#b98cd9", "#d98c99",
            "#8cd9b2"};
    protected static String[] gridColors = {"#dbccbd", "#dbbddb", "#c9dbbd", "#dbd4bd", "#bdd1db", "#d4dbbd", "#dbbdcf", "#cfbddb", "#dbbdc2",
            "#bddbcc"};
    protected static String[] axisColors = {"#734c26", "#732673", "#467326", "#736026", "#265973", "#607326", "#732653", "#532673", "#732633",
            "#26734d"};
    protected static String[] dataColors = {"#c37322", "#c322c3", "#65c322", "#c39b22", "#228ec3", "#9bc322", "#c32280", "#8022c3", "#c3223d",
            "#22c373"};
    protected static String[] gaugeColors = {"#d2802d", "#d22dd2", "#72d22d", "#d2a92d", "#2d9bd2", "#a9d22d", "#d22d8d", "#8d2dd2", "#d22d48",
            "#2dd280"};
    protected static String[] themeNames = {"#ab6b2b", "#ab2bab", "#60ab2b", "#ab8b2b", "#2b81ab", "#8bab2b", "#ab2b76", "#762bab", "#ab2b40",
            "#2bab6b"};

    /**
     * Return currently selected theme's background to be used for rounded rectangle behind stock notes
     *
     * @return drawable the currently selected theme's background to be used for rounded rectangle behind stock note
     */
    public static int getStockNoteBackground() {
        // currentIndex is kept within 0 to 9 by selectIndex, so this array needs all ten entries.
        // Themes 4, 6 to 8 and 10 share resources with themes 1, 2 and 3.
        return stockNoteBackgrounds[currentIndex];
    }

    /**
     * Return currently selected theme's drawable resource to be used for rounded rectangle behind buttons
     *
     * @return drawable the currently selected theme's background to be used for rounded rectangle behind buttons
     */
    public static int getButtonBackground() {
        // Indexed by currentIndex. Index 3 returns the Theme1 background, 5 and 9 the Theme3, and
        // 6 and 7 the Theme2.
        return buttonBackgrounds[currentIndex];
    }

    /**
     * Return currently selected theme's color to be used for custom text added to notes and on list
     *
     * @return color the currently selected theme's text color for custom text added to notes and on list
     */
    public static int getCustomTextColor() {
        // Indexed by currentIndex, with the same sharing as buttonBackgrounds.
        return customTextColors[currentIndex];
    }

    /**
     * Return currently selected theme's text color for buttons
     *
     * @return color currently selected theme's text color for buttons
     */
    public static int getButtonTextColor() {
        // This reads the array built in the static block. That block runs after the field
        // initializer, so the stock note ids placed there first are never returned.
        return buttonTextColors[currentIndex];
    }

    /**
     * Return currently selected theme's color to be used for rounded rectangle background for schedular stripes
     *
     * @return color the currently selected theme's color to be used for rounded rectangle background for schedular stripes
     */
    public static int getStripeBackground() {
        // Indexed by currentIndex, with the same sharing as buttonBackgrounds.
        return stripeBackgrounds[currentIndex];
    }

    /**
     * Return currently selected theme's color transparency of rounded background for schedular stripes
     *
     * @return color currently selected theme's color transparency of rounded background for schedular stripes
     */
    public static int getStripeAlpha() {
        // stripeAlphas is created with new int[10], and no entry is assigned in this class. Each
        // value is 0 unless set from elsewhere in the package.
        return stripeAlphas[currentIndex];
    }

    /**
     * Return currently selected theme's color for rounded background for schedular stripes
     *
     * @return color currently selected theme's color for rounded background for schedular stripes
     */
    public static String getStripeColor() {
        // Returns a color string rather than a resource id. Callers parse it themselves.
        return stripeColors[currentIndex];
    }

    /**
     * Return currently selected theme's color for text on all tabs
     *
     * @return color the currently selected theme's text color for text on all tabs
     */
    public static String getTabTextColor() {
        // This returns the same string as getStripeColor for every theme, because the two arrays
        // hold identical values.
        return tabTextColors[currentIndex];
    }

    /**
     * Return currently selected theme's color for boarder of all tabs
     *
     * @return color the currently selected theme's boarder color for boarder of all tabs
     */
    public static String getTabBorderColor() {
        // This returns the same string as getTabTextColor for every theme, because the arrays hold
        // identical values.
        return tabBorderColors[currentIndex];
    }

    /**
     * Return currently selected theme's color for text on graph goal percentage screen
     *
     * @return color currently selected theme's color for text on graph goal percentage screen
     */
    public static int getGraphTextColor() {
        // Unlike the other drawable id arrays, every theme has its own Theme1 to Theme10 entry
        // here, with no sharing.
        return graphTextColors[currentIndex];
    }

    /**
     * Return currently selected theme's first drawable
     *
     * @return drawable currently selected theme's first drawable
     */
    public static int getFirstDrawable() {
        // Index 6 returns the Theme7 drawable and index 9 the Theme10 drawable, not shared ones.
        return firstDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's second drawable
     *
     * @return drawable currently selected theme's second drawable
     */
    public static int getSecondDrawable() {
        return secondDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's third drawable
     *
     * @return drawable currently selected theme's third drawable
     */
    public static int getThirdDrawable() {
        return thirdDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's fourth drawable
     *
     * @return drawable currently selected theme's fourth drawable
     */
    public static int getFourthDrawable() {
        return fourthDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's fifth drawable
     *
     * @return drawable currently selected theme's fifth drawable
     */
    public static int getFifthDrawable() {
        return fifthDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's sixth drawable
     *
     * @return drawable currently selected theme's sixth drawable
     */
    public static int getSixthDrawable() {
        return sixthDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's seventh drawable
     *
     * @return drawable currently selected theme's seventh drawable
     */
    public static int getSeventhDrawable() {
        return seventhDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's eighth drawable
     *
     * @return drawable currently selected theme's eighth drawable
     */
    public static int getEighthDrawable() {
        return eighthDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's ninth drawable
     *
     * @return drawable currently selected theme's ninth drawable
     */
    public static int getNinthDrawable() {
        return ninthDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's tenth drawable
     *
     * @return drawable currently selected theme's tenth drawable
     */
    public static int getTenthDrawable() {
        return tenthDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's eleventh drawable
     *
     * @return drawable currently selected theme's eleventh drawable
     */
    public static int getEleventhDrawable() {
        return eleventhDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's twelfth drawable
     *
     * @return drawable currently selected theme's twelfth drawable
     */
    public static int getTwelfthDrawable() {
        return twelfthDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's thirteenth drawable
     *
     * @return drawable currently selected theme's thirteenth drawable
     */
    public static int getThirteenthDrawable() {
        return thirteenthDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's fourteenth drawable
     *
     * @return drawable currently selected theme's fourteenth drawable
     */
    public static int getFourteenthDrawable() {
        return fourteenthDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's fifteenth drawable
     *
     * @return drawable currently selected theme's fifteenth drawable
     */
    public static int getFifteenthDrawable() {
        return fifteenthDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's sixteenth drawable
     *
     * @return drawable currently selected theme's sixteenth drawable
     */
    public static int getSixteenthDrawable() {
        return sixteenthDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's seventeenth drawable
     *
     * @return drawable currently selected theme's seventeenth drawable
     */
    public static int getSeventeenthDrawable() {
        return seventeenthDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's eighteenth drawable
     *
     * @return drawable currently selected theme's eighteenth drawable
     */
    public static int getEighteenthDrawable() {
        return eighteenthDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's nineteenth drawable
     *
     * @return drawable currently selected theme's nineteenth drawable
     */
    public static int getNineteenthDrawable() {
        return nineteenthDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's twentieth drawable
     *
     * @return drawable currently selected theme's twentieth drawable
     */
    public static int getTwentiethDrawable() {
        return twentiethDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's twenty first drawable
     *
     * @return drawable currently selected theme's twenty first drawable
     */
    public static int getTwentyFirstDrawable() {
        return twentyFirstDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's twenty second drawable
     *
     * @return drawable currently selected theme's twenty second drawable
     */
    public static int getTwentySecondDrawable() {
        return twentySecondDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's twenty third drawable
     *
     * @return drawable currently selected theme's twenty third drawable
     */
    public static int getTwentyThirdDrawable() {
        return twentyThirdDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's twenty fourth drawable
     *
     * @return drawable currently selected theme's twenty fourth drawable
     */
    public static int getTwentyFourthDrawable() {
        return twentyFourthDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's twenty fifth drawable
     *
     * @return drawable currently selected theme's twenty fifth drawable
     */
    public static int getTwentyFifthDrawable() {
        // Index 6 returns the Theme2 resource and index 9 the Theme3, unlike the lower-numbered
        // getters.
        return twentyFifthDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's twenty sixth color
     *
     * @return color currently selected theme's twenty sixth color
     */
    public static String getTwentySixthColor() {
        // Returns a color string, identical to getStripeColor for the same theme.
        return twentySixthColors[currentIndex];
    }

    /**
     * Return currently selected theme's twenty seventh drawable
     *
     * @return drawable currently selected theme's twenty seventh drawable
     */
    public static int getTwentySeventhDrawable() {
        // Indices 6 and 9 return the Theme2 and Theme3 resources.
        return twentySeventhDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's twenty eighth drawable
     *
     * @return drawable currently selected theme's twenty eighth drawable
     */
    public static int getTwentyEighthDrawable() {
        return twentyEighthDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's twenty ninth drawable
     *
     * @return drawable currently selected theme's twenty ninth drawable
     */
    public static int getTwentyNinthDrawable() {
        return twentyNinthDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's thirtieth drawable
     *
     * @return drawable currently selected theme's thirtieth drawable
     */
    public static int getThirtiethDrawable() {
        return thirtiethDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's thirty first drawable
     *
     * @return drawable currently selected theme's thirty first drawable
     */
    public static int getThirtyFirstDrawable() {
        return thirtyFirstDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's thirty third drawable
     *
     * @return drawable currently selected theme's thirty third drawable
     */
    public static int getThirtyThirdDrawable() {
        return thirtyThirdDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's thirty fourth drawable
     *
     * @return drawable currently selected theme's thirty fourth drawable
     */
    public static int getThirtyFourthDrawable() {
        return thirtyFourthDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's thirty fifth drawable
     *
     * @return drawable currently selected theme's thirty fifth drawable
     */
    public static int getThirtyFifthDrawable() {
        return thirtyFifthDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's thirty sixth drawable
     *
     * @return drawable currently selected theme's thirty sixth drawable
     */
    public static int getThirtySixthDrawable() {
        return thirtySixthDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's thirty seventh drawable
     *
     * @return drawable currently selected theme's thirty seventh drawable
     */
    public static int getThirtySeventhDrawable() {
        return thirtySeventhDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's thirty eighth drawable
     *
     * @return drawable currently selected theme's thirty eighth drawable
     */
    public static int getThirtyEighthDrawable() {
        return thirtyEighthDrawables[currentIndex];
    }

    /**
     * Return the list of drawables of the currently selected theme
     *
     * @return drawables of the currently selected theme
     */
    public static int[] getDrawableSet() {
        // This returns the stored row itself, not a copy. Writing into the returned array changes
        // that theme's set for every later call.
        return drawableSets[currentIndex];
    }

    /**
     * Return currently selected theme's thirty ninth drawable
     *
     * @return drawable currently selected theme's thirty ninth drawable
     */
    public static int getThirtyNinthDrawable() {
        return thirtyNinthDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's fortieth drawable
     *
     * @return drawable currently selected theme's fortieth drawable
     */
    public static int getFortiethDrawable() {
        // Returns the same id for every theme.
        return fortiethDrawables[currentIndex];
    }

    /**
     * Return currently selected theme's forty first drawable
     *
     * @return drawable currently selected theme's forty first drawable
     */
    public static int getFortyFirstDrawable() {
        return fortyFirstDrawables[currentIndex];
    }


    /**
     * Return currently selected theme
     *
     * @return int currently selected theme
     */
    public static int getCurrentIndex() {
        // This starts at 0 and changes only through selectIndex. Every getter above reads it at
        // call time, so results follow the latest selection.
        return currentIndex;
    }

    /**
     * Set passed in index to theme as currently selected theme
     *
     * @param index theme that is to be selected
     * @return true if successful assignment, false otherwise
     */
    public static boolean selectIndex(int index) {
        // themeCount is 10, so this bound accepts indices up to 9. For example, 10 fails this
        // test.
        if (index > (themeCount - 1)) {
            // A rejected index leaves currentIndex and all getter results unchanged.
            return false;
        } else {
            // The themeCount - 1 bound assumes every per-theme array has at least themeCount
            // entries. Otherwise a getter would throw ArrayIndexOutOfBoundsException.
            currentIndex = index;
            return true;
        }
    }

    /**
     * Return currently selected theme's background color for the rate box
     *
     * @return color currently selected theme's background color for the rate box
     */
    public static String getRateBackgroundColor() {
        return rateBackgroundColors[currentIndex];
    }

    /**
     * Return currently selected theme's background color for the rate button
     *
     * @return color currently selected theme's background color for the rate button
     */
    public static String getRateButtonColor() {
        return rateButtonColors[currentIndex];
    }

    /**
     * Return currently selected theme's divider color for the rate text
     *
     * @return color currently selected theme's divider color for the rate text
     */
    public static String getRateDividerColor() {
        return rateDividerColors[currentIndex];
    }

    /**
     * Return currently selected theme's color for the rate text
     *
     * @return color currently selected theme's color for the rate text
     */
    public static String getRateTextColor() {
        return rateTextColors[currentIndex];
    }

    /**
     * Return currently selected theme's second color for the rate text
     *
     * @return color currently selected theme's second color for the rate text
     */
    public static String getRateSecondaryTextColor() {
        return rateSecondaryTextColors[currentIndex];
    }

    /**
     * Return today's day of the year; not a theme value, it tells CommonActivity when the day changes.
     */
    public static int getToday() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_YEAR);
    }

    public static int getPlainBackground() {
        return plainBackgrounds[currentIndex];
    }

    public static int getEndDateBackground() {
        return endDateBackgrounds[currentIndex];
    }

    public static int getEndDateTodayBackground() {
        return endDateTodayBackgrounds[currentIndex];
    }

    public static int getTodayBackground() {
        return todayBackgrounds[currentIndex];
    }

    public static int getTodayPlainBackground() {
        return todayPlainBackgrounds[currentIndex];
    }

    public static int getTodaySpecialBackground() {
        return todaySpecialBackgrounds[currentIndex];
    }

    public static int getTodayWeekStartBackground() {
        return todayWeekStartBackgrounds[currentIndex];
    }

    public static int getCurrentWeekBackground() {
        return currentWeekBackgrounds[currentIndex];
    }

    public static int getCurrentWeekPlainBackground() {
        return currentWeekPlainBackgrounds[currentIndex];
    }

    public static int getCurrentWeekSpecialBackground() {
        return currentWeekSpecialBackgrounds[currentIndex];
    }

    public static int getCurrentWeekWeekStartBackground() {
        return currentWeekWeekStartBackgrounds[currentIndex];
    }

    public static int getLateBackground() {
        return lateBackgrounds[currentIndex];
    }

    public static int getLateSpecialBackground() {
        return lateSpecialBackgrounds[currentIndex];
    }

    public static int getLateWeekStartBackground() {
        return lateWeekStartBackgrounds[currentIndex];
    }

    public static int getLateTodayBackground() {
        return lateTodayBackgrounds[currentIndex];
    }

    public static int getLateTodaySpecialBackground() {
        return lateTodaySpecialBackgrounds[currentIndex];
    }

    public static int getLateTodayWeekStartBackground() {
        return lateTodayWeekStartBackgrounds[currentIndex];
    }

    public static int getLateCurrentWeekBackground() {
        return lateCurrentWeekBackgrounds[currentIndex];
    }

    public static int getLateCurrentWeekSpecialBackground() {
        return lateCurrentWeekSpecialBackgrounds[currentIndex];
    }

    public static int getLateCurrentWeekWeekStartBackground() {
        return lateCurrentWeekWeekStartBackgrounds[currentIndex];
    }

    public static int getOddWeekBackground() {
        return oddWeekBackgrounds[currentIndex];
    }

    public static int getOddWeekSpecialBackground() {
        return oddWeekSpecialBackgrounds[currentIndex];
    }

    public static int getOddWeekWeekStartBackground() {
        return oddWeekWeekStartBackgrounds[currentIndex];
    }

    public static int getWeekdayHeaderBackground() {
        return weekdayHeaderBackgrounds[currentIndex];
    }

    public static int getPrevArrow() {
        return prevArrows[currentIndex];
    }

    public static int getNextArrow() {
        return nextArrows[currentIndex];
    }

    public static int getListDivider() {
        return listDividers[currentIndex];
    }

    public static int getCheckedIcon() {
        return checkedIcons[currentIndex];
    }

    public static int getUncheckedIcon() {
        return uncheckedIcons[currentIndex];
    }

    public static int getSpinnerBackground() {
        return spinnerBackgrounds[currentIndex];
    }

    public static int getFirstTabBackground() {
        return firstTabBackgrounds[currentIndex];
    }

    public static int getSecondTabBackground() {
        return secondTabBackgrounds[currentIndex];
    }

    public static int getTabBackground() {
        return tabBackgrounds[currentIndex];
    }

    public static int getLeftButtonBackground() {
        return leftButtonBackgrounds[currentIndex];
    }

    public static int getRightButtonBackground() {
        return rightButtonBackgrounds[currentIndex];
    }

    public static int getHeaderImage() {
        return headerImages[currentIndex];
    }

    public static int getImageBackground() {
        return imageBackgrounds[currentIndex];
    }

    public static int getTakePictureButtonBackground() {
        return takePictureButtonBackgrounds[currentIndex];
    }

    public static int getLeftIcon() {
        return leftIcons[currentIndex];
    }

    public static int getRightIcon() {
        return rightIcons[currentIndex];
    }

    public static int getDayNumberBadge() {
        return dayNumberBadges[currentIndex];
    }

    public static int getTabHeaderImage() {
        return tabHeaderImages[currentIndex];
    }

    public static int getTabHostBackground() {
        return tabHostBackgrounds[currentIndex];
    }

    public static int getTabButtonBackground() {
        return tabButtonBackgrounds[currentIndex];
    }

    public static int getCalendarTabImage() {
        return calendarTabImages[currentIndex];
    }

    public static int getWeightChartTabImage() {
        return weightChartTabImages[currentIndex];
    }

    public static int getBabyNamesTabImage() {
        return babyNamesTabImages[currentIndex];
    }

    public static int getPhotoAudioTabImage() {
        return photoAudioTabImages[currentIndex];
    }

    public static int getSettingsTabImage() {
        return settingsTabImages[currentIndex];
    }

    public static String getBackgroundColor() {
        return backgroundColors[currentIndex];
    }

    public static String getHeaderColor() {
        return headerColors[currentIndex];
    }

    public static String getTextColor() {
        return textColors[currentIndex];
    }

    public static String footerColor() {
        return footerColors[currentIndex];
    }

    public static String getDialogBackgroundColor() {
        return dialogBackgroundColors[currentIndex];
    }

    public static String getStatusBackgroundColor() {
        return statusBackgroundColors[currentIndex];
    }

    public static String getStatsBackgroundColor() {
        return statsBackgroundColors[currentIndex];
    }

    public static String getTabBackgroundColor() {
        return tabBackgroundColors[currentIndex];
    }

    public static String getGridColor() {
        return gridColors[currentIndex];
    }

    public static String getAxisColor() {
        return axisColors[currentIndex];
    }

    public static String getDataColor() {
        return dataColors[currentIndex];
    }

    public static String getGaugeColor() {
        return gaugeColors[currentIndex];
    }

    public static String getThemeName() {
        return themeNames[currentIndex];
    }
}
