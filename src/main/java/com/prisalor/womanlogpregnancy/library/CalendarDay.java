package com.prisalor.womanlogpregnancy.library;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prisalor.common.SpecificFlowLayout;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * A calendar cell that lays out a day's date text, notes, icons, mood and symptom images as a flow
 * of children, and draws a day-number badge in its bottom-right corner. Content set through the
 * setters only shows once buildContent runs, while paint sizes and the badge are worked out again
 * in every onDraw.
 */
class CalendarDay extends SpecificFlowLayout {

	/** Micro, or less. */
	private static final int FONT_MICRO = 7;
	/**
	 * Slightly larger than micro; used for the day-number badge on screens below xlarge.
	 */
	private static final int FONT_MICRO_PLUS = 8;
	/** Small. */
	private static final int FONT_SMALL = 9;
	/** Normal. */
	private static final int FONT_NORMAL = 14;

	/** Day number, -1 when none is drawn. */
	int dayNumber = -1;

	/** Day symptoms. */
	HashMap<String, Integer> symptoms = new HashMap<String, Integer>();

	/** Flag - show second icon. */
	boolean hasIconTwo = false;

	/** Text style. */
	int textStyle;

	/** First note text. */
	String note1 = "";

	/** Text. */
	String text = "";

	/** Flag - show third icon. */
	boolean hasIconThree = false;

	/** Text color. */
	int textColor;

	/** Second note text. */
	String note2 = "";

	/** Flag - day text has highlighted background. */
	boolean highlighted = false;

	/** Day content mood. */
	String mood;

	/** Flag - has single picture. */
	boolean singleImage = false;

	/** Flag - show fifth icon. */
	boolean hasIconFive = false;

	/** Flag - show fourth icon. */
	boolean hasIconFour = false;

	/** Flag - show symptoms. */
	boolean hasSymptoms = false;

	/** Flag - show first icon. */
	boolean hasIconOne = false;

	/** Text paint. */
	Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	/** Day number paint. */
	Paint dayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	/**
	 * Spacing provider used for left spacing. Ordinary children get the passed width unchanged
	 * when the flag is set, and a fixed 27dp otherwise. The overflow view gets its own dp sizes,
	 * which depend on highlighted and, for the flagged case, on the length of the date text.
	 */
	private class LargeScaleSizeProvider implements ExtendableSizeProvider {

		@Override
		public int getSize(boolean widthMeasureSpec,
				WeakReference<View> child, int width) {
			WeakReference<LinearLayout> linearLayout;
			WeakReference<TextView> textView;
			// Values are converted from dp to pixels with +0.5f so the cast rounds to the nearest
			// pixel; e.g. 27dp at density 1.5 is 40.5 + 0.5 = 41 px.
			float scale = getResources().getDisplayMetrics().density;


			// Every child other than the overflow view is matched by equals against it and sized
			// on this branch.
			if (!child.get().equals(getOverflowView())) {

				// Layout sizes
				if (widthMeasureSpec) {
					return width;
				} else {
					return (int) (27 * scale + 0.5f);
				}
			} else {
				if (widthMeasureSpec) {
					if (highlighted) {
						// Relies on child 0 being the LinearLayout whose first child is the date
						// TextView, as buildContent adds it when singleImage is false.
						linearLayout = new WeakReference<LinearLayout>(
								(LinearLayout) getChildAt(0));
						textView = new WeakReference<TextView>(
								(TextView) linearLayout.get().getChildAt(0));
						// Date texts that are empty or longer than three characters leave this at
						// 0.
						int specialDate = 0;

						if (textView.get().length() == 1) {
							// One character gives 17dp, two give 18dp and three give 30dp; e.g. at
							// density 2 a two-character date is 36 px wide.
							specialDate = (int) (17 * scale + 0.5f);
						} else if (textView.get().length() == 2) {
							specialDate = (int) (18 * scale + 0.5f);
						} else if (textView.get().length() == 3) {
							specialDate = (int) (30 * scale + 0.5f);
						}
						return specialDate;
					} else {

						return (int) (15 * scale + 0.5f);
					}
				} else {
					if (highlighted) {
						return (int) (22 * scale + 0.5f);
					} else {
						return (int) (18 * scale + 0.5f);
					}
				}
			}
		}

	}

	/**
	 * Spacing provider used for right spacing: a fifth of the passed size, whatever the child or
	 * flag. Integer division drops the remainder, so both 100 px and 104 px give 20 px.
	 */
	private class SmallScaleSizeProvider implements ExtendableSizeProvider {

		@Override
		public int getSize(boolean widhtMeasureSpec,
				WeakReference<View> childView, int measuredSize) {
			return measuredSize / 5;
		}

	}

	/**
	 * The setters below only store values and trigger no rebuild or redraw, so call buildContent
	 * after changing content.
	 */
	public final void setNote1(String eventNote1) {
		this.note1 = eventNote1;
	}

	/**
	 * The map reference itself is stored. Only its keys are read, and only when hasSymptoms is
	 * set.
	 */
	public final void setSymptoms(HashMap<String, Integer> eventSymptoms) {
		this.symptoms = eventSymptoms;
	}

	public final void setHasIconOne(boolean eventHasIconOne) {
		this.hasIconOne = eventHasIconOne;
	}

	/**
	 * -1 means no badge is drawn.
	 */
	public final void setDayNumber(int specificDate) {
		this.dayNumber = specificDate;
	}

	public final void setNote2(String eventNote2) {
		this.note2 = eventNote2;
	}

	public final void setHasSymptoms(boolean eventHasSymptoms) {
		this.hasSymptoms = eventHasSymptoms;
	}

	/**
	 * Null hides the mood icon; any other value is looked up by name in buildContent.
	 */
	public final void setMood(String eventMood) {
		this.mood = eventMood;
	}

	public final void setSingleImage(boolean eventSingleImage) {
		this.singleImage = eventSingleImage;
	}

	public final void setTextColor(int eventTextColor) {
		this.textColor = eventTextColor;
	}

	public final void setText(String eventText) {
		this.text = eventText;
	}

	public final void setHasIconFive(boolean eventHasIconFive) {
		this.hasIconFive = eventHasIconFive;
	}

	/**
	 * Passed to TextView.setTypeface as the style, so it takes Typeface style constants such as
	 * Typeface.BOLD.
	 */
	public final void setTextStyle(int specialDate) {
		this.textStyle = specialDate;
	}

	public final void setHasIconFour(boolean eventHasIconFour) {
		this.hasIconFour = eventHasIconFour;
	}

	public final void setHasIconThree(boolean eventHasIconThree) {
		this.hasIconThree = eventHasIconThree;
	}

	public final void setHasIconTwo(boolean eventHasIconTwo) {
		this.hasIconTwo = eventHasIconTwo;
	}

	public final void setHighlighted(boolean eventHighlighted) {
		this.highlighted = eventHighlighted;
	}

	public CalendarDay(Context context) {
		super(context);
	}

	public CalendarDay(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Text sizes are set on every draw from the current screen size, so a configuration change is
	 * picked up without rebuilding.
	 */
	@Override
	public void onDraw(Canvas canvas) {
		float scale = getResources().getDisplayMetrics().density;
		BitmapFactory.Options options = new BitmapFactory.Options();

		super.onDraw(canvas);

		// Set text paint parameters.
		this.textPaint.setColor(Color.parseColor("#9D2600"));
		this.textPaint.setTextAlign(Paint.Align.LEFT);

		// Set day painter parameters.
		this.dayPaint.setColor(Color.BLACK);
		// With centred alignment the x passed to drawText is the middle of the number, which keeps
		// one- and two-digit numbers inside the badge.
		this.dayPaint.setTextAlign(Paint.Align.CENTER);

		// Set bitmap general options.
		options.inScreenDensity = 1;

		// Screen size xlarge.
		if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_XLARGE) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {

			// Set text size.
			this.textPaint.setTextSize(FONT_NORMAL * scale);
			this.dayPaint.setTextSize(FONT_SMALL * scale);
		} else {

			// Set text size.
			this.textPaint.setTextSize(FONT_MICRO * scale);
			this.dayPaint.setTextSize(FONT_MICRO_PLUS * scale);
		}

		// Draw day number badge.
		if (this.dayNumber != -1) {
			Bitmap bm = BitmapFactory.decodeResource(getResources(),
					ImageResolver.getDayNumberBadge(), options);
			// Screen size xlarge.
			if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_XLARGE) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
				// Both are placed from the bottom-right corner. The bitmap's top-left sits 18dp
				// left of the right edge and 15dp above the bottom, and the text baseline sits 5dp
				// above the bottom.
				canvas.drawBitmap(bm, this.getWidth() - (18.0f * scale),
						this.getHeight() - (15.0f * scale), null);
				canvas.drawText(String.valueOf(dayNumber),
						this.getWidth() - (10.0f * scale),
						this.getHeight() - (5.0f * scale), this.dayPaint);
			} else {
				canvas.drawBitmap(bm, this.getWidth() - (18.0f * scale),
						this.getHeight() - (15.0f * scale), null);
				// Below xlarge the number is centred 9dp from the right edge instead of 10dp, to
				// suit the smaller FONT_MICRO_PLUS size.
				canvas.drawText(String.valueOf(dayNumber),
						this.getWidth() - (9.0f * scale),
						this.getHeight() - (5.0f * scale), this.dayPaint);

			}
		}

	}

	/**
	 * Linear search that returns the position of the first element equal to string, or -1 when
	 * none matches. buildContent uses the result directly as an index into an id array kept
	 * parallel to the name array, so names and ids must keep the same order and length.
	 */
	private static int indexOfString(String[] stringArray, String string) {

		int count = 0;

		for (String stringElement : stringArray) {
			if (stringElement.equals(string)) {
				return count;
			}
			count++;
		}

		return -1;
	}

	/**
	 * Populate layout with content.
	 */
	public final void buildContent() {

		// Symptoms names.
		final String[] mySymptomsName = { "ABDOMINAL_PAIN", "ACNE", "ANXIETY",
				"APPETITE", "BACKACHES", "BLOATING", "BODY_ACHES",
				"BREAST_PAIN", "BREAST_SENSITIVITY", "CHILLS", "CONSTIPATION",
				"CRAMPS", "CRAVINGS_SALTY", "CRAVINGS_SWEET", "CRYING_TEARS",
				"DIARRHEA", "DIZZINESS", "FATIGUE", "FEVER", "HEADACHES",
				"INDIGESTION", "INSOMNIA", "IRRITABILITY", "ITCHY",
				"LEG_INFLAMMATION", "LIBIDO", "MENSTRUATION_FLOW",
				"MICTURITION_FREQUENCY", "MIGRAINE", "MUSCLE_JOINT_PAIN",
				"NAUSEA_VOMITING", "NECK_ACHES", "NIGHT_SWEET",
				"OVARIAN_INFLAMMATION", "PAIN_IN_THE_GROIN", "PMS",
				"SHOULDER_ACHE", "SLEEPINESS", "SPOTTING_BLEEDING", "STRESS",
				"ACHING_NIPPLES", "CANKER_SORE", "COLIC", "COUGH",
				"CRAVINGS_FRUIT", "CRAVINGS_SPICY_FOOD", "CRAVINGS_VEGETABLES",
				"CYSTITIS", "DEHYDRATED", "DRY_SKIN", "EARACHE",
				"EDEMA_ANKLE", "EDEMA_FACE", "EDEMA_HAND", "FLATULENCE",
				"GREASY_HAIR", "HAY_FEVER", "HEARTBURN", "HOT_FLASHES",
				"INCREASED_THIRST", "LOW_BLOOD_SUGAR", "MALAISE",
				"MORNING_SICKNESS", "NOSEBLEED", "OVULATION_PAIN",
				"PALPITATION", "PREECLAMPSIA", "RUNNY_NOSE",
				"SHORTNESS_OF_BREATH", "SNEEZE", "SORE_THROAT", "TOOTHACHE",
				"VAGINAL_DISCHARGE", "VAGINAL_MYCOSIS" };

		// Symptoms IDs.
		final int[] mySymptomsId = {
				R.drawable.symptomAbdominalPain,
				R.drawable.symptomAcne,
				R.drawable.symptomAnxiety,
				R.drawable.symptomAppetite,
				R.drawable.symptomBackaches,
				R.drawable.symptomBloating,
				R.drawable.symptomBodyAches,
				R.drawable.symptomBreastPain,
				R.drawable.symptomBreastSensitivity,
				R.drawable.symptomChills,
				R.drawable.symptomConstipation,
				R.drawable.symptomCramps,
				R.drawable.symptomCravingsSalty,
				R.drawable.symptomCravingsSweet,
				R.drawable.symptomCryingTears,
				R.drawable.symptomDiarrhea,
				R.drawable.symptomDizziness,
				R.drawable.symptomFatigue,
				R.drawable.symptomFever,
				R.drawable.symptomHeadaches,
				R.drawable.symptomIndigestion,
				R.drawable.symptomInsomnia,
				R.drawable.symptomIrritability,
				R.drawable.symptomItchy,
				R.drawable.symptomLegInflammation,
				R.drawable.symptomLibido,
				R.drawable.symptomMenstruationFlow,
				R.drawable.symptomMicturitionFrequency,
				R.drawable.symptomMigraine,
				R.drawable.symptomMuscleJointPain,
				R.drawable.symptomNauseaVomiting,
				R.drawable.symptomNeckAches,
				R.drawable.symptomNightSweet,
				R.drawable.symptomOvarianInflammation,
				R.drawable.symptomPainInTheGroin,
				R.drawable.symptomPms,
				R.drawable.symptomShoulderAche,
				R.drawable.symptomSleepiness,
				R.drawable.symptomSpottingBleeding,
				R.drawable.symptomStress,
				R.drawable.symptomAchingNipples,
				R.drawable.symptomCankerSore,
				R.drawable.symptomColic,
				R.drawable.symptomCough,
				R.drawable.symptomCravingsFruit,
				R.drawable.symptomCravingsSpicyFood,
				R.drawable.symptomCravingsVegetables,
				R.drawable.symptomCystitis,
				R.drawable.symptomDehydrated,
				R.drawable.symptomDrySkin,
				R.drawable.symptomEarache,
				R.drawable.symptomEdemaAnkle,
				R.drawable.symptomEdemaFace,
				R.drawable.symptomEdemaHand,
				R.drawable.symptomFlatulence,
				R.drawable.symptomGreasyHair,
				R.drawable.symptomHayFever,
				R.drawable.symptomHeartburn,
				R.drawable.symptomHotFlashes,
				R.drawable.symptomIncreasedThirst,
				R.drawable.symptomLowBloodSugar,
				R.drawable.symptomMalaise,
				R.drawable.symptomMorningSickness,
				R.drawable.symptomNosebleed,
				R.drawable.symptomOvulationPain,
				R.drawable.symptomPalpitation,
				R.drawable.symptomPreeclampsia,
				R.drawable.symptomRunnyNose,
				R.drawable.symptomShortnessOfBreath,
				R.drawable.symptomSneeze,
				R.drawable.symptomSoreThroat,
				R.drawable.symptomToothache,
				R.drawable.symptomVaginalDischarge,
				R.drawable.symptomVaginalMycosis };

		// Mood names.
		final String[] myMoodName = { "HAPPY", "SATISFIED", "NONE", "SLEEPY",
				"BORED", "DEPRESSED", "ANGRY", "SAD", "CALM", "EXCITED",
				"FLIRTY", "INLOVE", "INSECURE", "MEAN", "MOODY", "SENSITIVE",
				"CONFUSED", "ENERGIZED", "FATIQUED", "FORGETFUL", "HOPEFUL",
				"JELOUS", "SCARED", "UNBALANCED", "ANNOYED", "ANXIOUS",
				"FRUSTRATING", "LOST", "SICK" };

		// Mood IDs.
		final int[] myMoodId = {
				R.drawable.moodHappy,
				R.drawable.moodSatisfied,
				R.drawable.moodNone,
				R.drawable.moodSleepy,
				R.drawable.moodBored,
				R.drawable.moodDepressed,
				R.drawable.moodAngry,
				R.drawable.moodSad,
				R.drawable.moodCalm,
				R.drawable.moodExcited,
				R.drawable.moodFlirty,
				R.drawable.moodInLove,
				R.drawable.moodInsecure,
				R.drawable.moodMean,
				R.drawable.moodMoody,
				R.drawable.moodSensitive,
				R.drawable.moodConfused,
				R.drawable.moodEnergized,
				R.drawable.moodFatigued,
				R.drawable.moodForgetful,
				R.drawable.moodHopeful,
				R.drawable.moodJealous,
				R.drawable.moodScared,
				R.drawable.moodUnbalanced,
				R.drawable.moodAnnoyed,
				R.drawable.moodAnxious,
				R.drawable.moodFrustrating,
				R.drawable.moodLost,
				R.drawable.moodSick,

		};

		// Set screen density.
		final float scale = this.getResources().getDisplayMetrics().density;

		// Layout sizes
		int horizontalSize = (int) (5 * scale);
		// The (int) casts truncate rather than round. At density 1.5, padding is 3 px and min
		// width 21 px; xlarge and large then scale both by 1.5, giving 4 px and 31 px.
		int textPadding = (int) (2 * scale);
		int textMinWidth = (int) (14 * scale);
		// These sizes go to TextView.setTextSize, which takes scaled pixels, so they are not
		// multiplied by density.
		int textSize = 0;
		int textSizeComment = 0;
		// The screen size constants are values 1 to 4 under a mask, not separate bits. Large (3)
		// would also pass the normal (2) and small (1) tests, so this order of checks is required.
		// On xlarge and large, verticalSize is taken from horizontalSize before it is rescaled; on
		// normal and small it is taken after. E.g. at density 1.5 on xlarge, vertical is (int)(7 *
		// 1.3) = 9 and horizontal is 10.
		int verticalSize = 0;

		// Screen size xlarge.
		if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_XLARGE) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {

			// Y margin global.
			verticalSize = (int) (horizontalSize * 1.3);

			// X margin global.
			horizontalSize = (int) (horizontalSize * 1.5);

			// Day text view padding.
			textPadding = (int) (textPadding * 1.5);

			// Day text view min width.
			textMinWidth = (int) (textMinWidth * 1.5);

			// Medium day text size.
			textSize = 16;

			// Medium comment text size.
			textSizeComment = 12;

			// Screen size large.
		} else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_LARGE) == Configuration.SCREENLAYOUT_SIZE_LARGE) {

			// Y margin global.
			verticalSize = (int) (horizontalSize * 1.5);

			// X margin global.
			horizontalSize = (int) (horizontalSize * 1.2);

			// Day text view padding.
			textPadding = (int) (textPadding * 1.5);

			// Day text view min width.
			textMinWidth = (int) (textMinWidth * 1.5);

			// Medium day text size.
			textSize = 14;

			// Medium comment text size.
			textSizeComment = 10;

			// Screen size normal.
		} else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_NORMAL) == Configuration.SCREENLAYOUT_SIZE_NORMAL) {

			// X margin global.
			horizontalSize = (int) (horizontalSize * 1.1);

			// Y margin global.
			verticalSize = horizontalSize;

			// Medium day text size.
			textSize = 9;

			// Medium comment text size.
			textSizeComment = 7;

			// Screen size small.
		} else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_SMALL) == Configuration.SCREENLAYOUT_SIZE_SMALL) {

			// X margin global.
			horizontalSize = (int) (horizontalSize * 0.8);

			// Y margin global.
			verticalSize = horizontalSize;

			// Medium day text size.
			textSize = 8;

			// Medium comment text size.
			textSizeComment = 7;

			// Screen size undefined.
		} else {

			// Y margin global.
			verticalSize = horizontalSize;

			// Medium day text size.
			textSize = 8;

			// Medium comment text size.
			textSizeComment = 7;
		}

		// **************
		// Set margins *
		// **************

		this.setLeftSpacing(new LargeScaleSizeProvider());
		// Both providers read highlighted and the current children at measure time, not the values
		// at this call.
		this.setRightSpacing(new SmallScaleSizeProvider());
		this.setHorizontalSpacing(horizontalSize);

		// Remove all views.
		this.removeAllViews();

		// A single image replaces all other content, and no new overflow view is set in this case.
		if (singleImage) {

			ImageView view = new ImageView(getContext());
			view.setImageResource(R.drawable.singleDayImage);
			this.addView(view);
		} else {

			LinearLayout linearLayoutMain = new LinearLayout(getContext());
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
			// Only left and top padding are set. Every later child uses the same verticalSize top
			// padding, so their tops line up with the date text.
			linearLayoutMain.setPadding(textPadding, verticalSize, 0, 0);
			TextView dateView = new TextView(getContext());
			dateView.setText(text);

			// Day special content.
			if (this.highlighted) {

				dateView.setTextSize(textSize);
				dateView.setBackgroundResource(R.drawable.highlightedDayBackground);
			} else {
				dateView.setTextSize(textSize);
			}

			LinearLayout.LayoutParams dateViewParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);

			dateView.setLayoutParams(dateViewParams);
			dateView.setMinWidth(textMinWidth);
			dateView.setGravity(Gravity.CENTER);
			dateView.setTextColor(this.textColor);
			// A null typeface with a style makes TextView use the default family in that style.
			dateView.setTypeface(null, this.textStyle);
			// Drops the extra font padding above and below so the text height is close to its
			// glyphs.
			dateView.setIncludeFontPadding(false);
			linearLayoutMain.addView(dateView);
			this.addView(linearLayoutMain);
			// The "..." view is passed to setOverflowView instead of being added as a child;
			// LargeScaleSizeProvider recognises it by equals.
			TextView moreView = new TextView(getContext());
			moreView.setText("...");
			moreView.setTextSize(textSize);
			moreView.setTextColor(this.textColor);
			this.setOverflowView(moreView);

			// Children are added in a fixed order: icons one and two, notes, icons three and four,
			// mood, icon five, then symptoms.
			if (this.hasIconOne) {
				ImageView view = new ImageView(getContext());
				view.setImageResource(R.drawable.dayIconOne);
				view.setPadding(0, verticalSize, 0, 0);
				this.addView(view);
			}

			if (this.hasIconTwo) {
				ImageView view = new ImageView(getContext());
				view.setImageResource(R.drawable.dayIconTwo);
				view.setPadding(0, verticalSize, 0, 0);
				this.addView(view);
			}

			// note1 and note2 must not be null. They default to the empty string, and emptiness is
			// tested by calling equals on them.
			if (!this.note1.equals("")) {
				TextView view = new TextView(getContext());
				view.setText(this.note1);
				// Notes use the same colour as textPaint in onDraw.
				view.setTextColor(Color.parseColor("#9D2600"));
				view.setTextSize(textSizeComment);
				view.setPadding(0, verticalSize, 0, 0);
				view.setIncludeFontPadding(false);
				this.addView(view);
			}

			if (!this.note2.equals("")) {
				TextView view = new TextView(getContext());
				view.setText(this.note2);
				view.setTextColor(Color.parseColor("#9D2600"));
				view.setTextSize(textSizeComment);
				view.setPadding(0, verticalSize, 0, 0);
				view.setIncludeFontPadding(false);
				this.addView(view);
			}

			// Show third icon.
			if (this.hasIconThree) {

				ImageView view = new ImageView(getContext());
				view.setImageResource(R.drawable.dayIconThree);
				view.setPadding(0, verticalSize, 0, 0);
				this.addView(view);
			}

			// Show fourth icon.
			if (this.hasIconFour) {

				ImageView view = new ImageView(getContext());
				view.setImageResource(R.drawable.dayIconFour);
				view.setPadding(0, verticalSize, 0, 0);
				this.addView(view);
			}

			// Show mood icon.
			if (this.mood != null) {
				// mood must be one of the myMoodName entries; its index selects the drawable in
				// myMoodId.
				ImageView view = new ImageView(getContext());
				view.setImageResource(myMoodId[indexOfString(myMoodName,
						this.mood)]);
				view.setPadding(0, verticalSize, 0, 0);
				this.addView(view);

			}

			// Show fifth icon.
			if (this.hasIconFive) {

				ImageView view = new ImageView(getContext());
				view.setImageResource(R.drawable.dayIconFive);
				view.setPadding(0, verticalSize, 0, 0);
				this.addView(view);
			}

			// Show symptoms icons.
			if (this.hasSymptoms) {

				// Icons follow the HashMap's key order, which is unspecified. The Integer values
				// are not read, and each key must be one of mySymptomsName.
				for (String symptomName : this.symptoms.keySet()) {

					ImageView view = new ImageView(getContext());
					view.setImageResource(mySymptomsId[indexOfString(
							mySymptomsName, symptomName)]);
					view.setPadding(0, verticalSize, 0, 0);

					this.addView(view);
				}
			}
		}
	}

}
