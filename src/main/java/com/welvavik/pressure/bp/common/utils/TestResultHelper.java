/*
 * Maps questionnaire scores to display styles, level and color pairs and result models. It also
 * keeps a fixed catalog of tests and loads per-language question and result lists from JSON
 * assets. A score flows into getStyleForType, which picks one band helper by test type and returns
 * a new four-item list of level, color, background drawable and faded color. The catalog lookups
 * each rebuild the static allTests list through loadAllTests before scanning it. Asset loading
 * runs from a public getter through getAssetPath to a loader that tries a language-specific file,
 * falls back to another name and parses the text with Gson, and the two cached question counts are
 * filled lazily from that path.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.res.AssetManager;
import android.text.TextUtils;

import androidx.annotation.ColorRes;
import androidx.core.util.Pair;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.CommonTestResultModel;
import com.welvavik.pressure.bp.beans.HealthTestContentModel;
import com.welvavik.pressure.bp.beans.HealthTestGroup;
import com.welvavik.pressure.bp.beans.HealthTestType;
import com.welvavik.pressure.bp.beans.MainTestResultModel;
import com.welvavik.pressure.bp.beans.SleepTestResultModel;
import com.welvavik.pressure.bp.beans.TestModel;
import com.welvavik.pressure.bp.settings.AppSettings.LanguagePrefs;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.health.sleep.metric.well.R;
import com.quametix.common.utils.FileUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TestResultHelper {

	/**
	 * Zero means not loaded yet. getCachedAnxietyCount fills it from the type 1 content list on
	 * first use. This class has no setter for it.
	 */
	private static int cachedAnxietyCount = 0;
	/**
	 * Follows the same lazy rule for the type 0 content list. setCachedDepressionCount can
	 * overwrite it, and writing zero or less makes the next getter call load the list again.
	 */
	private static int cachedDepressionCount = 0;


	/**
	 * Each of these public constants is computed once, by a StringDecoder.decode call, when the
	 * class is initialized. That cost falls on whichever code first touches TestResultHelper.
	 */
	public static final String assetPathPrefixA = StringDecoder.decode("", "");
	public static final String assetPathPrefixB = StringDecoder.decode("", "");

	public static final String assetPathPrefixC = StringDecoder.decode("", "");
	public static final String assetPathPrefixD = StringDecoder.decode("", "");
	public static final String assetPathPrefixE = StringDecoder.decode("", "");
	public static final String assetPathPrefixF = StringDecoder.decode("", "");
	public static final String assetPathPrefixG = StringDecoder.decode("", "");
	public static final String assetPathPrefixH = StringDecoder.decode("", "");
	public static final String assetPathPrefixI = StringDecoder.decode("", "");
	public static final String assetPathPrefixJ = StringDecoder.decode("", "");
	public static final String assetPathPrefixK = StringDecoder.decode("", "");
	public static final String assetPathPrefixL = StringDecoder.decode("", "");
	public static final String assetPathPrefixM = StringDecoder.decode("", "");
	public static final String assetPathPrefixN = StringDecoder.decode("", "");
	public static final String assetPathPrefixO = StringDecoder.decode("", "");
	public static final String assetPathPrefixP = StringDecoder.decode("",
			"");
	public static final String assetPathPrefixQ = StringDecoder.decode("",
			"");
	public static final String assetPathPrefixR = StringDecoder.decode("",
			"");
	public static final String assetPathPrefixS = StringDecoder.decode("",
			"");
	public static final String assetPathPrefixT = StringDecoder.decode("",
			"");
	public static final String assetPathPrefixU = StringDecoder.decode("", "");
	public static final String assetPathPrefixV = StringDecoder.decode("",
			"");
	public static final String assetPathPrefixW = StringDecoder.decode("",
			"");
	public static final String assetPathPrefixX = StringDecoder.decode("",
			"");
	public static final String assetPathPrefixY = StringDecoder.decode("",
			"");
	public static final String assetPathPrefixZ = StringDecoder.decode("",
			"");
	public static final String assetPathPrefixAA = StringDecoder.decode("",
			"");
	public static final String assetPathPrefixAB = StringDecoder.decode("",
			"");
	public static final String assetPathPrefixAC = StringDecoder.decode("",
			"");
	public static final String assetPathPrefixAD = StringDecoder.decode("",
			"");
	public static final String assetPathPrefixAE = StringDecoder.decode("",
			"");
	public static final String assetPathPrefixAF = StringDecoder.decode("",
			"");
	public static final String assetPathPrefixAG = StringDecoder.decode("",
			"");
	public static final String assetPathPrefixAH = StringDecoder.decode("",
			"");
	public static final String assetPathPrefixAI = StringDecoder.decode("",
			"");
	public static final String assetPathPrefixAJ = StringDecoder.decode("",
			"");
	public static final String assetPathPrefixAK = StringDecoder.decode("",
			"");
	public static final String assetPathPrefixAL = StringDecoder.decode("",
			"");

	/**
	 * Public score ceilings per test family. In this class only maxScoreDepression and
	 * maxScoreAnxiety are read, as the starting divisor of the two ratio methods, and every band
	 * there then assigns its own divisor.
	 */
	public static final int maxScoreDepression = 21;
	public static final int maxScoreStress = 63;
	public static final int maxScoreAnxiety = 10;
	public static final int maxScoreSleep = 39;
	public static final int maxScoreHeart = 24;
	public static final int maxLevelGroup = 3;

	/**
	 * Starts as null and is filled by loadAllTests. Every lookup below calls loadAllTests before
	 * reading it, so the list is replaced with fresh objects on each lookup rather than reused,
	 * and it is never null when scanned here.
	 */
	private static ArrayList<TestModel> allTests = null;

	// Style lists hold: level, color, background drawable, 20% color.
	private static ArrayList<Integer> getBinaryStyle(int score) {
		// Only an exact 0 gets level 0 with the green background; every other value, including
		// negatives, takes level 1 with the red one, e.g. score 1 gives level 1. Like every style
		// helper here, it wraps the array in a new ArrayList, so each caller gets its own list
		// that it may change.
		if (score == 0) {
			Integer[] items = new Integer[]{0,
					R.color.color_common_test_group_1_level_0,
					R.drawable.bg_test_green20_gradient,
					R.color.color_common_test_group_4_level_1_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		} else {
			Integer[] items = new Integer[]{1,
					R.color.color_common_test_group_1_level_1,
					R.drawable.bg_test_red20_gradient,
					R.color.color_common_test_group_4_level_4_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		}
	}

	/**
	 * Two bands: 0 to 2 gives level 0 (green), and any other value gives level 1 (red). Score 2
	 * gives level 0 and score 3 gives level 1. getStyleForType uses it for type 11.
	 */
	private static ArrayList<Integer> getBinaryStyleByRange(int score) {
		if (score >= 0 && score <= 2) {
			Integer[] items = new Integer[]{0,
					R.color.color_common_test_group_1_level_0,
					R.drawable.bg_test_green20_gradient,
					R.color.color_common_test_group_4_level_1_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		} else {
			Integer[] items = new Integer[]{1,
					R.color.color_common_test_group_1_level_1,
					R.drawable.bg_test_red20_gradient,
					R.color.color_common_test_group_4_level_4_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		}
	}

	/**
	 * Three bands that use their own green, teal and red resources instead of the shared
	 * test-group colors: 0–20 is level 0, 21–40 is level 1 and anything else is level 2. Score 35
	 * gives level 1 with the teal background. getAnxietyBackground repeats these cut points.
	 */
	private static ArrayList<Integer> getAnxietyStyle(int score) {
		if (score >= 0 && score <= 20) {
			Integer[] items = new Integer[]{0,
					R.color.green_color,
					R.drawable.bg_green20_gradient,
					R.color.green_color_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		} else if (score >= 21 && score <= 40) {
			Integer[] items = new Integer[]{1,
					R.color.secondary_teal,
					R.drawable.bg_teal20_gradient,
					R.color.secondary_teal_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		} else {
			Integer[] items = new Integer[]{2,
					R.color.red_color,
					R.drawable.bg_red20_gradient,
					R.color.red_color_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		}
	}

	/**
	 * 0–13 gives level 0, 14–26 level 1 and anything else level 2. For example, score 27 gives
	 * level 2 with the red background. Used for type 15.
	 */
	private static ArrayList<Integer> getThreeLevelStyleA(int score) {
		if (score >= 0 && score <= 13) {
			Integer[] items = new Integer[]{0,
					R.color.color_common_test_group_2_level_0,
					R.drawable.bg_test_green20_gradient,
					R.color.color_common_test_group_4_level_1_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		} else if (score >= 14 && score <= 26) {
			Integer[] items = new Integer[]{1,
					R.color.color_common_test_group_2_level_1,
					R.drawable.bg_test_yellow20_gradient,
					R.color.color_common_test_group_4_level_2_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		} else {
			Integer[] items = new Integer[]{2,
					R.color.color_common_test_group_2_level_2,
					R.drawable.bg_test_red20_gradient,
					R.color.color_common_test_group_4_level_4_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		}
	}


	/**
	 * 0–34 gives level 0, 35–44 level 1 and anything else level 2. Score 40 gives level 1 with the
	 * yellow background. Used for type 14.
	 */
	private static ArrayList<Integer> getThreeLevelStyleB(int score) {
		if (score >= 0 && score <= 34) {
			Integer[] items = new Integer[]{0,
					R.color.color_common_test_group_2_level_0,
					R.drawable.bg_test_green20_gradient,
					R.color.color_common_test_group_4_level_1_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		} else if (score >= 35 && score <= 44) {
			Integer[] items = new Integer[]{1,
					R.color.color_common_test_group_2_level_1,
					R.drawable.bg_test_yellow20_gradient,
					R.color.color_common_test_group_4_level_2_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		} else {
			Integer[] items = new Integer[]{2,
					R.color.color_common_test_group_2_level_2,
					R.drawable.bg_test_red20_gradient,
					R.color.color_common_test_group_4_level_4_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		}
	}

	/**
	 * Five levels, running from blue through green, yellow and orange to red: 0–14, 15–18, 19–25,
	 * 26–33, then anything else. Score 20 gives level 2. Used for type 17.
	 */
	private static ArrayList<Integer> getFourLevelStyleD(int score) {
		if (score >= 0 && score <= 14) {
			Integer[] items = new Integer[]{0,
					R.color.color_common_test_group_4_level_0,
					R.drawable.bg_test_blue20_gradient,
					R.color.color_common_test_group_4_level_0_20p

			};
			return new ArrayList<>(Arrays.asList(items));
		} else if (score >= 15 && score <= 18) {
			Integer[] items = new Integer[]{1,
					R.color.color_common_test_group_4_level_1,
					R.drawable.bg_test_green20_gradient,
					R.color.color_common_test_group_4_level_1_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		} else if (score >= 19 && score <= 25) {
			Integer[] items = new Integer[]{2,
					R.color.color_common_test_group_4_level_2,
					R.drawable.bg_test_yellow20_gradient,
					R.color.color_common_test_group_4_level_2_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		} else if (score >= 26 && score <= 33) {
			Integer[] items = new Integer[]{3,
					R.color.color_common_test_group_4_level_3,
					R.drawable.bg_test_orage20_gradient,
					R.color.color_common_test_group_4_level_3_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		} else {
			Integer[] items = new Integer[]{4,
					R.color.color_common_test_group_4_level_4,
					R.drawable.bg_test_red20_gradient,
					R.color.color_common_test_group_4_level_4_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		}
	}

	/**
	 * 0–21 gives level 0, 22–35 level 1 and anything else level 2. Score 22 gives level 1. Used
	 * for type 9.
	 */
	private static ArrayList<Integer> getStyleGroupTwoA(int score) {
		if (score >= 0 && score <= 21) {
			Integer[] items = new Integer[]{0,
					R.color.color_common_test_group_2_level_0,
					R.drawable.bg_test_green20_gradient,
					R.color.color_common_test_group_4_level_1_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		} else if (score >= 22 && score <= 35) {
			Integer[] items = new Integer[]{1,
					R.color.color_common_test_group_2_level_1,
					R.drawable.bg_test_yellow20_gradient,
					R.color.color_common_test_group_4_level_2_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		} else {
			Integer[] items = new Integer[]{2,
					R.color.color_common_test_group_2_level_2,
					R.drawable.bg_test_red20_gradient,
					R.color.color_common_test_group_4_level_4_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		}
	}

	/**
	 * The first band starts at 10: 10–20 gives level 0, 21–29 gives level 1, and every other value
	 * takes the last branch, level 2. Score 25 gives level 1. Used for type 2.
	 */
	private static ArrayList<Integer> getStyleGroupTwoB(int score) {
		if (score >= 10 && score <= 20) {
			Integer[] items = new Integer[]{0,
					R.color.color_common_test_group_2_level_0,
					R.drawable.bg_test_green20_gradient,
					R.color.color_common_test_group_4_level_1_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		} else if (score >= 21 && score <= 29) {
			Integer[] items = new Integer[]{1,
					R.color.color_common_test_group_2_level_1,
					R.drawable.bg_test_yellow20_gradient,
					R.color.color_common_test_group_4_level_2_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		} else {
			Integer[] items = new Integer[]{2,
					R.color.color_common_test_group_2_level_2,
					R.drawable.bg_test_red20_gradient,
					R.color.color_common_test_group_4_level_4_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		}
	}

	/**
	 * 0–2 gives level 0, 3–6 level 1 and anything else level 2. Score 7 gives level 2 with the red
	 * background. Used for type 10.
	 */
	private static ArrayList<Integer> getStyleGroupTwoC(int score) {
		if (score >= 0 && score <= 2) {
			Integer[] items = new Integer[]{0,
					R.color.color_common_test_group_2_level_0,
					R.drawable.bg_test_green20_gradient,
					R.color.color_common_test_group_4_level_1_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		} else if (score >= 3 && score <= 6) {
			Integer[] items = new Integer[]{1,
					R.color.color_common_test_group_2_level_1,
					R.drawable.bg_test_yellow20_gradient,
					R.color.color_common_test_group_4_level_2_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		} else {
			Integer[] items = new Integer[]{2,
					R.color.color_common_test_group_2_level_2,
					R.drawable.bg_test_red20_gradient,
					R.color.color_common_test_group_4_level_4_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		}
	}

	/**
	 * Uses the same bands and returns the same lists as getBinaryStyleByRange for every score, so
	 * changing one does not change the other. Used for type 13.
	 */
	private static ArrayList<Integer> getBinaryStyleB(int score) {
		// 两级
		if (score >= 0 && score <= 2) {
			Integer[] items = new Integer[]{0,
					R.color.color_common_test_group_1_level_0,
					R.drawable.bg_test_green20_gradient,
					R.color.color_common_test_group_4_level_1_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		} else {
			Integer[] items = new Integer[]{1,
					R.color.color_common_test_group_1_level_1,
					R.drawable.bg_test_red20_gradient,
					R.color.color_common_test_group_4_level_4_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		}
	}

	/**
	 * Four levels: 0–4, 5–9, 10–14, then anything else. It uses the group_3 line colors with the
	 * group_4 faded colors. Score 12 gives level 2 with the orange background. Used for type 8.
	 */
	private static ArrayList<Integer> getStyleGroupThreeB(int score) {
		//四级
		if (score >= 0 && score <= 4) {
			Integer[] items = new Integer[]{0,
					R.color.color_common_test_group_3_level_0,
					R.drawable.bg_test_green20_gradient,
					R.color.color_common_test_group_4_level_1_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		} else if (score >= 5 && score <= 9) {
			Integer[] items = new Integer[]{1,
					R.color.color_common_test_group_3_level_1,
					R.drawable.bg_test_yellow20_gradient,
					R.color.color_common_test_group_4_level_2_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		} else if (score >= 10 && score <= 14) {
			Integer[] items = new Integer[]{2,
					R.color.color_common_test_group_3_level_2,
					R.drawable.bg_test_orage20_gradient,
					R.color.color_common_test_group_4_level_3_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		} else {
			Integer[] items = new Integer[]{3,
					R.color.color_common_test_group_3_level_3,
					R.drawable.bg_test_red20_gradient,
					R.color.color_common_test_group_4_level_4_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		}
	}

	/**
	 * Four levels: 0–9, 10–19, 20–35, then anything else. Score 36 gives level 3 with the red
	 * background. Used for type 6.
	 */
	private static ArrayList<Integer> getStyleGroupThreeA(int score) {
		//四级
		if (score >= 0 && score <= 9) {
			Integer[] items = new Integer[]{0,
					R.color.color_common_test_group_3_level_0,
					R.drawable.bg_test_green20_gradient,
					R.color.color_common_test_group_4_level_1_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		} else if (score >= 10 && score <= 19) {
			Integer[] items = new Integer[]{1,
					R.color.color_common_test_group_3_level_1,
					R.drawable.bg_test_yellow20_gradient,
					R.color.color_common_test_group_4_level_2_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		} else if (score >= 20 && score <= 35) {
			Integer[] items = new Integer[]{2,
					R.color.color_common_test_group_3_level_2,
					R.drawable.bg_test_orage20_gradient,
					R.color.color_common_test_group_4_level_3_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		} else {
			Integer[] items = new Integer[]{3,
					R.color.color_common_test_group_3_level_3,
					R.drawable.bg_test_red20_gradient,
					R.color.color_common_test_group_4_level_4_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		}
	}

	/**
	 * Five levels in steps of five: 0–4, 5–9, 10–14, 15–19, then anything else. Score 17 gives
	 * level 3 with the orange background. Used for type 5.
	 */
	private static ArrayList<Integer> getStyleGroupFourA(int score) {
		if (score >= 0 && score <= 4) {
			Integer[] items = new Integer[]{0,
					R.color.color_common_test_group_4_level_0,
					R.drawable.bg_test_blue20_gradient,
					R.color.color_common_test_group_4_level_0_20p

			};
			return new ArrayList<>(Arrays.asList(items));
		} else if (score >= 5 && score <= 9) {
			Integer[] items = new Integer[]{1,
					R.color.color_common_test_group_4_level_1,
					R.drawable.bg_test_green20_gradient,
					R.color.color_common_test_group_4_level_1_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		} else if (score >= 10 && score <= 14) {
			Integer[] items = new Integer[]{2,
					R.color.color_common_test_group_4_level_2,
					R.drawable.bg_test_yellow20_gradient,
					R.color.color_common_test_group_4_level_2_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		} else if (score >= 15 && score <= 19) {
			Integer[] items = new Integer[]{3,
					R.color.color_common_test_group_4_level_3,
					R.drawable.bg_test_orage20_gradient,
					R.color.color_common_test_group_4_level_3_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		} else {
			Integer[] items = new Integer[]{4,
					R.color.color_common_test_group_4_level_4,
					R.drawable.bg_test_red20_gradient,
					R.color.color_common_test_group_4_level_4_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		}
	}

	/**
	 * Five levels in steps of seven: 0–6, 7–13, 14–20, 21–27, then anything else. Score 21 gives
	 * level 3. Used for type 4.
	 */
	private static ArrayList<Integer> getStyleGroupFourB(int score) {
		if (score >= 0 && score <= 6) {
			Integer[] items = new Integer[]{0,
					R.color.color_common_test_group_4_level_0,
					R.drawable.bg_test_blue20_gradient,
					R.color.color_common_test_group_4_level_0_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		} else if (score >= 7 && score <= 13) {
			Integer[] items = new Integer[]{1,
					R.color.color_common_test_group_4_level_1,
					R.drawable.bg_test_green20_gradient,
					R.color.color_common_test_group_4_level_1_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		} else if (score >= 14 && score <= 20) {
			Integer[] items = new Integer[]{2,
					R.color.color_common_test_group_4_level_2,
					R.drawable.bg_test_yellow20_gradient,
					R.color.color_common_test_group_4_level_2_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		} else if (score >= 21 && score <= 27) {
			Integer[] items = new Integer[]{3,
					R.color.color_common_test_group_4_level_3,
					R.drawable.bg_test_orage20_gradient,
					R.color.color_common_test_group_4_level_3_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		} else {
			Integer[] items = new Integer[]{4,
					R.color.color_common_test_group_4_level_4,
					R.drawable.bg_test_red20_gradient,
					R.color.color_common_test_group_4_level_4_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		}
	}

	/**
	 * Four levels: 0–40, 41–59, 60–74, then anything else. Score 60 gives level 2 with the orange
	 * background. Used for type 7.
	 */
	private static ArrayList<Integer> getStyleGroupThreeC(int score) {
		if (score >= 0 && score <= 40) {
			Integer[] items = new Integer[]{0,
					R.color.color_common_test_group_3_level_0,
					R.drawable.bg_test_green20_gradient,
					R.color.color_common_test_group_4_level_1_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		} else if (score >= 41 && score <= 59) {
			Integer[] items = new Integer[]{1,
					R.color.color_common_test_group_3_level_1,
					R.drawable.bg_test_yellow20_gradient,
					R.color.color_common_test_group_4_level_2_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		} else if (score >= 60 && score <= 74) {
			Integer[] items = new Integer[]{2,
					R.color.color_common_test_group_3_level_2,
					R.drawable.bg_test_orage20_gradient,
					R.color.color_common_test_group_4_level_3_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		} else {
			Integer[] items = new Integer[]{3,
					R.color.color_common_test_group_3_level_3,
					R.drawable.bg_test_red20_gradient,
					R.color.color_common_test_group_4_level_4_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		}
	}

	/**
	 * The first band, 0–42, is wide and is followed by two eight-value bands, 43–50 and 51–58,
	 * then anything else. Score 50 gives level 1. Used for type 3.
	 */
	private static ArrayList<Integer> getStyleGroupThreeD(int score) {
		//非对称
		if (score >= 0 && score <= 42) {
			Integer[] items = new Integer[]{0,
					R.color.color_common_test_group_3_level_0,
					R.drawable.bg_test_green20_gradient,
					R.color.color_common_test_group_4_level_1_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		} else if (score >= 43 && score <= 50) {
			Integer[] items = new Integer[]{1,
					R.color.color_common_test_group_3_level_1,
					R.drawable.bg_test_yellow20_gradient,
					R.color.color_common_test_group_4_level_2_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		} else if (score >= 51 && score <= 58) {
			Integer[] items = new Integer[]{2,
					R.color.color_common_test_group_3_level_2,
					R.drawable.bg_test_orage20_gradient,
					R.color.color_common_test_group_4_level_3_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		} else {
			Integer[] items = new Integer[]{3,
					R.color.color_common_test_group_3_level_3,
					R.drawable.bg_test_red20_gradient,
					R.color.color_common_test_group_4_level_4_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		}
	}

	/**
	 * Four levels: 0–19, 20–29, 30–39, then anything else. Score 39 gives level 2. Used for type
	 * 16.
	 */
	private static ArrayList<Integer> getStyleGroupThreeE(int score) {
		//四级
		if (score >= 0 && score <= 19) {
			Integer[] items = new Integer[]{0,
					R.color.color_common_test_group_3_level_0,
					R.drawable.bg_test_green20_gradient,
					R.color.color_common_test_group_4_level_1_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		} else if (score >= 20 && score <= 29) {
			Integer[] items = new Integer[]{1,
					R.color.color_common_test_group_3_level_1,
					R.drawable.bg_test_yellow20_gradient,
					R.color.color_common_test_group_4_level_2_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		} else if (score >= 30 && score <= 39) {
			Integer[] items = new Integer[]{2,
					R.color.color_common_test_group_3_level_2,
					R.drawable.bg_test_orage20_gradient,
					R.color.color_common_test_group_4_level_3_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		} else {
			Integer[] items = new Integer[]{3,
					R.color.color_common_test_group_3_level_3,
					R.drawable.bg_test_red20_gradient,
					R.color.color_common_test_group_4_level_4_20p
			};
			return new ArrayList<>(Arrays.asList(items));
		}
	}

	/**
	 * Returns the level colors of a scale with groupCount levels, in level order. These are the
	 * same resources the style helpers place at index 1. A count of 2 gives the group_1 pair, 3
	 * gives group_2 and 4 gives group_3. A count of 5 or any other value, including 0 or 1, gives
	 * the five group_4 colors.
	 */
	public static int[] getGroupColors(int groupCount) {
		switch (groupCount) {
			case 2:
				return new int[]{
						R.color.color_common_test_group_1_level_0,
						R.color.color_common_test_group_1_level_1,
				};
			case 3:
				return new int[]{
						R.color.color_common_test_group_2_level_0,
						R.color.color_common_test_group_2_level_1,
						R.color.color_common_test_group_2_level_2,

				};
			case 4:
				return new int[]{
						R.color.color_common_test_group_3_level_0,
						R.color.color_common_test_group_3_level_1,
						R.color.color_common_test_group_3_level_2,
						R.color.color_common_test_group_3_level_3
				};

			case 5:
			default:
				return new int[]{
						R.color.color_common_test_group_4_level_0,
						R.color.color_common_test_group_4_level_1,
						R.color.color_common_test_group_4_level_2,
						R.color.color_common_test_group_4_level_3,
						R.color.color_common_test_group_4_level_4,

				};
		}
	}

	// Returns null for a test type without score styles.
	public static ArrayList<Integer> getStyleForType(@HealthTestType int type, int score) {
		// Index 0 of the result is the zero-based level, and indexes 1 to 3 are resource ids for
		// the color, the background drawable and the faded color. Types 0 and 1, and any value
		// outside 2–18, match no case and leave styles as null.
		ArrayList<Integer> styles = null;

		switch (type) {
			case 2: // depression 1
				styles = getStyleGroupTwoB(score);
				break;
			case 3: // depression 2
				styles = getStyleGroupThreeD(score);
				break;
			case 4: // depression 3
				styles = getStyleGroupFourB(score);
				break;
			case 5: // depression 4
				styles = getStyleGroupFourA(score);
				break;
			case 6: // anxiety 1
				styles = getStyleGroupThreeA(score);
				break;
			case 7: // anxiety 2
				styles = getStyleGroupThreeC(score);
				break;
			case 8: // anxiety 3
				styles = getStyleGroupThreeB(score);
				break;
			case 9: // anxiety 4
				styles = getStyleGroupTwoA(score);
				break;
			case 10: // heart health 1
				styles = getStyleGroupTwoC(score);
				break;
			case 11: // heart health 2
				styles = getBinaryStyleByRange(score);
				break;
			case 12: // heart health 3
				styles = getBinaryStyle(score);
				break;
			case 13: // heart health 4
				styles = getBinaryStyleB(score);
				break;
			case 14: // stress 1
				styles = getThreeLevelStyleB(score);
				break;
			case 15: // stress 2
				styles = getThreeLevelStyleA(score);
				break;
			case 16: // stress 3
				styles = getStyleGroupThreeE(score);
				break;
			case 17: // stress 4
				styles = getFourLevelStyleD(score);
				break;
			//睡眠
			case 18:
				// Type 18 is the only type whose list uses the separate green, teal and red
				// resources rather than the test-group colors.
				styles = getAnxietyStyle(score);
				break;
		}

		return styles;
	}


	/**
	 * Gives the position of a value inside its depression band, using the same bands as
	 * getDepressionLevelPair, and clamps the result to 0.1–0.9. For example, 16 gives (16−14)/5 =
	 * 0.4, 13 gives 13/13 = 1.0 clamped to 0.9, and 0 gives 0 raised to 0.1.
	 */
	public static float getDepressionScoreRatio(int value) {
		float divisor = maxScoreDepression;
		float ret = 0.0f;
		float dividend = 0.0f;
		if (value >= 0 && value <= 13) {
			dividend = (value);
			divisor = 13;
		} else if (value >= 14 && value <= 19) {
			dividend = (value - 14);
			divisor = 5;
		} else if (value >= 20 && value <= 28) {
			dividend = (value - 20);
			divisor = 8;
		} else {
			// This branch takes 29 and above as well as any negative value. For 40 it gives 11/34
			// ≈ 0.32, and a negative value gives a negative ratio that the clamp lifts to 0.1.
			dividend = (value - 29);
			divisor = 34;
		}

		// Both operands are floats, so this is real division, not integer division.
		ret = dividend / divisor;

		ret = Math.min(0.9f, Math.max(0.1f, ret));
		return ret;
	}

	/**
	 * Uses the same pattern as getDepressionScoreRatio, with the anxiety bands of
	 * getAnxietyLevelPair and the same 0.1–0.9 clamp. For example, 7 gives (7−5)/4 = 0.5, 9 gives
	 * 4/4 = 1.0 clamped to 0.9, and 18 gives (18−15)/6 = 0.5.
	 */
	public static float getAnxietyScoreRatio(int value) {
		float divisor = maxScoreAnxiety;
		float ret = 0.0f;
		float dividend = 0.0f;
		if (value >= 0 && value <= 4) {
			dividend = (value);
			divisor = 4;
		} else if (value >= 5 && value <= 9) {
			dividend = (value - 5);
			divisor = 4;
		} else if (value >= 10 && value <= 14) {
			dividend = (value - 10);
			divisor = 4;
		} else {
			dividend = (value - 15);
			divisor = 6;
		}

		ret = dividend / divisor;

		ret = Math.min(0.9f, Math.max(0.1f, ret));
		return ret;
	}

	/**
	 * Uses its own cut points: 0–9, 10–12, 13–18, then 19 and above or negative. These differ from
	 * the bands of getDepressionLevelPair, so value 11 gives the level_1 color here but the
	 * level_0 color there.
	 */
	@ColorRes
	public static int getDepressionColor(int value) {
		int ret;
		if (value >= 0 && value <= 9) {
			ret = R.color.color_depression_level_0;
		} else if (value >= 10 && value <= 12) {
			ret = R.color.color_depression_level_1;
		} else if (value >= 13 && value <= 18) {
			ret = R.color.color_depression_level_2;
		} else {
			ret = R.color.color_depression_level_3;
		}
		return ret;
	}

	/**
	 * Reuses the depression color resources with the bands 0–6, 7–9, 10–12, then 13 and above.
	 * Value 8 gives color_depression_level_1.
	 */
	@ColorRes
	public static int getStressColor(int value) {
		int ret;
		if (value >= 0 && value <= 6) {
			ret = R.color.color_depression_level_0;
		} else if (value >= 7 && value <= 9) {
			ret = R.color.color_depression_level_1;
		} else if (value >= 10 && value <= 12) {
			ret = R.color.color_depression_level_2;
		} else {
			ret = R.color.color_depression_level_3;
		}
		return ret;
	}


	/**
	 * Pair.first is the level (0–3) and Pair.second is its color resource. The bands are 0–13,
	 * 14–19, 20–28, then 29 and above or negative, so 20 gives (2, the level_2 color). The level
	 * is in the range getDepressionResult switches on.
	 */
	public static Pair<Integer, Integer> getDepressionLevelPair(int value) {
		int ret;
		int level;
		if (value >= 0 && value <= 13) {
			level = 0;
			ret = R.color.color_depression_level_0;
		} else if (value >= 14 && value <= 19) {
			level = 1;
			ret = R.color.color_depression_level_1;
		} else if (value >= 20 && value <= 28) {
			level = 2;
			ret = R.color.color_depression_level_2;

		} else {
			level = 3;
			ret = R.color.color_depression_level_3;

		}
		return new Pair<Integer, Integer>(level, ret);
	}

	/**
	 * Has the same shape as getDepressionLevelPair, but with the anxiety bands 0–4, 5–9, 10–14,
	 * then anything else. Pair.second holds a color resource, so 12 gives (2,
	 * color_anxiety_level_2).
	 */
	public static Pair<Integer, Integer> getAnxietyLevelPair(int value) {
		int backgroundRes;
		int level;

		if (value >= 0 && value <= 4) {
			backgroundRes = R.color.color_anxiety_level_0;
			level = 0;
		} else if (value >= 5 && value <= 9) {
			backgroundRes = R.color.color_anxiety_level_1;
			level = 1;
		} else if (value >= 10 && value <= 14) {
			backgroundRes = R.color.color_anxiety_level_2;
			level = 2;
		} else {
			backgroundRes = R.color.color_anxiety_level_3;
			level = 3;
		}
		return new Pair<>(level, backgroundRes);
	}

	/**
	 * Builds a new model for levels 1–3. Any other level, including 0 or an out-of-range value,
	 * falls to the minimal model. The first argument is 0 here and 1 in getAnxietyResult, and the
	 * literal zeros in the fifth and seventh positions are the same for every level.
	 */
	public static MainTestResultModel getDepressionResult(@DepressionLevel int level) {
		switch (level) {
			case 1:
				return new MainTestResultModel(0,
						level,
						R.color.color_depression_level_1,
						R.string.depression_clinical_mild,
						0,
						R.string.depression_clinical_mild_desc,
						0,
						R.string.depression_clinical_minimal_recommend);
			case 2:
				return new MainTestResultModel(0,
						level,
						R.color.color_depression_level_2,
						R.string.depression_clinical_moderate,
						0,
						R.string.depression_clinical_moderate_desc,
						0,
						R.string.depression_clinical_moderate_recommend);
			case 3:
				return new MainTestResultModel(0,
						level,
						R.color.color_depression_level_3,
						R.string.depression_clinical_severe,
						0,
						R.string.depression_clinical_severe_desc,
						0,
						R.string.depression_clinical_severe_recommend);
			default: // minimal
				return new MainTestResultModel(0,
						level,
						R.color.color_depression_level_0,
						R.string.depression_clinical_minimal,
						0,
						R.string.depression_clinical_minimal_desc,
						0,
						R.string.depression_clinical_minimal_recommend);
		}
	}

	/**
	 * Loads the type 0 content list only while the cache holds zero or less. If the asset yields
	 * an empty list, the count stays 0 and the asset is read again on every call. Once a positive
	 * count is stored, a later language change does not refresh it.
	 */
	public static int getCachedDepressionCount() {
		if (cachedDepressionCount <= 0) {
			ArrayList<HealthTestContentModel> contents = getTestContents(0);
			cachedDepressionCount = contents.size();
		}
		return cachedDepressionCount;
	}

	/**
	 * Follows the same lazy rule as getCachedDepressionCount, but uses the type 1 content list and
	 * cachedAnxietyCount.
	 */
	public static int getCachedAnxietyCount() {
		if (cachedAnxietyCount <= 0) {
			ArrayList<HealthTestContentModel> contents = getTestContents(1);
			cachedAnxietyCount = contents.size();
		}
		return cachedAnxietyCount;
	}

	/**
	 * Writing zero or a negative value clears the cache, so the next getCachedDepressionCount call
	 * loads the list again.
	 */
	public static void setCachedDepressionCount(int count) {
		cachedDepressionCount = count;
	}

	/**
	 * Uses the same cut points as getAnxietyStyle (0–20, 21–40, then anything else) but returns
	 * only the background drawable, boxed as an Integer. Value 30 gives bg_teal20_gradient.
	 */
	public static Integer getAnxietyBackground(int value) {
		int ret = 0;
		if (value >= 0 && value <= 20) {
			ret = R.drawable.bg_green20_gradient;
		} else if (value >= 21 && value <= 40) {
			ret = R.drawable.bg_teal20_gradient;
		} else {
			ret = R.drawable.bg_red20_gradient;
		}
		return ret;
	}

	/**
	 * Has the same structure as getDepressionResult, with the anxiety resources and 1 as the first
	 * argument. Levels other than 1–3 fall to the minimal model.
	 */
	public static MainTestResultModel getAnxietyResult(@Tier int level) {
		switch (level) {
			case 1:
				return new MainTestResultModel(1,
						level,
						R.color.color_anxiety_level_1,
						R.string.anxiety_clinical_mild,
						0,
						R.string.anxiety_clinical_mild_desc,
						0,
						R.string.anxiety_clinical_minimal_recommend);
			case 2:
				return new MainTestResultModel(1,
						level,
						R.color.color_anxiety_level_2,
						R.string.anxiety_clinical_moderate,
						0,
						R.string.anxiety_clinical_moderate_desc,
						0,
						R.string.anxiety_clinical_moderate_recommend);
			case 3:
				return new MainTestResultModel(1,
						level,
						R.color.color_anxiety_level_3,
						R.string.anxiety_clinical_severe,
						0,
						R.string.anxiety_clinical_severe_desc,
						0,
						R.string.anxiety_clinical_severe_recommend);
			case 0:
			default: // minimal
				return new MainTestResultModel(1,
						level,
						R.color.color_anxiety_level_0,
						R.string.anxiety_clinical_minimal,
						0,
						R.string.anxiety_clinical_minimal_desc,
						0,
						R.string.anxiety_clinical_minimal_recommend);
		}
	}

	/**
	 * Reads the current language on every call, so the result follows a language change. Content
	 * lists use the content branch of getAssetPath and the content directory in assetFileExists.
	 */
	public static ArrayList<HealthTestContentModel> getTestContents(@HealthTestType int testType) {
		String language = LanguagePrefs.getLanguage(App.context());
		String filePrefixName = getAssetPath(testType, true);
		return loadTestContents(filePrefixName, language);
	}

	/**
	 * Result lists share the non-content asset name with getSleepTestResults. The two methods
	 * differ only in the model class Gson builds from the file.
	 */
	public static ArrayList<CommonTestResultModel> getCommonTestResults(@HealthTestType int testType) {
		String language = LanguagePrefs.getLanguage(App.context());
		String filePrefixName = getAssetPath(testType, false);
		return loadCommonTestResults(filePrefixName, language);
	}

	/**
	 * Resolves the name the same way as getCommonTestResults, but parses the file into
	 * SleepTestResultModel objects.
	 */
	public static ArrayList<SleepTestResultModel> getSleepTestResults(@HealthTestType int testType) {
		String language = LanguagePrefs.getLanguage(App.context());
		String filePrefixName = getAssetPath(testType, false);
		return loadSleepTestResults(filePrefixName, language);
	}

	// Types 0 and 1 only have content files; every other type has both.
	private static String getAssetPath(@HealthTestType int test, boolean isContent) {
		// Each case picks one of two decoded name patterns, one for content and one for results.
		// For types 0 and 1 the result pattern stays at this initial value, and any type outside
		// 0–18 returns this initial value for both. The loaders later use the pattern as a
		// String.format pattern with the language as the argument.
		String filePrefixName = "";
		switch (test) {
			case 0:
				if (isContent) {
					filePrefixName = StringDecoder.decode("", "");
				}
				break;
			case 1:
				if (isContent) {
					filePrefixName = StringDecoder.decode("", "");
				}
				break;
			case 2:
				if (isContent) {
					filePrefixName = StringDecoder.decode("", "");
				} else {
					filePrefixName = StringDecoder.decode("", "");
				}
				break;
			case 3:
				if (isContent) {
					filePrefixName = StringDecoder.decode("", "");
				} else {
					filePrefixName = StringDecoder.decode("", "");
				}
				break;
			case 4:
				if (isContent) {
					filePrefixName = StringDecoder.decode("", "");
				} else {
					filePrefixName = StringDecoder.decode("", "");
				}
				break;
			case 5:
				if (isContent) {
					filePrefixName = StringDecoder.decode("", "");
				} else {
					filePrefixName = StringDecoder.decode("", "");
				}
				break;
			case 6:
				if (isContent) {
					filePrefixName = StringDecoder.decode("", "");
				} else {
					filePrefixName = StringDecoder.decode("", "");
				}
				break;
			case 7:
				if (isContent) {
					filePrefixName = StringDecoder.decode("", "");
				} else {
					filePrefixName = StringDecoder.decode("", "");
				}
				break;
			case 8:
				if (isContent) {
					filePrefixName = StringDecoder.decode("", "");
				} else {
					filePrefixName = StringDecoder.decode("", "");
				}
				break;
			case 9:
				if (isContent) {
					filePrefixName = StringDecoder.decode("", "");
				} else {
					filePrefixName = StringDecoder.decode("", "");
				}
				break;
			case 10:
				if (isContent) {
					filePrefixName = StringDecoder.decode("", "");
				} else {
					filePrefixName = StringDecoder.decode("", "");
				}
				break;
			case 11:
				if (isContent) {
					filePrefixName = StringDecoder.decode("", "");
				} else {
					filePrefixName = StringDecoder.decode("", "");
				}
				break;
			case 12:
				if (isContent) {
					filePrefixName = StringDecoder.decode("", "");
				} else {
					filePrefixName = StringDecoder.decode("", "");
				}
				break;
			case 13:
				if (isContent) {
					filePrefixName = StringDecoder.decode("", "");
				} else {
					filePrefixName = StringDecoder.decode("", "");
				}
				break;
			case 14:
				if (isContent) {
					filePrefixName = StringDecoder.decode("", "");
				} else {
					filePrefixName = StringDecoder.decode("", "");
				}
				break;
			case 15:
				if (isContent) {
					filePrefixName = StringDecoder.decode("", "");
				} else {
					filePrefixName = StringDecoder.decode("", "");
				}
				break;
			case 16:
				if (isContent) {
					filePrefixName = StringDecoder.decode("", "");
				} else {
					filePrefixName = StringDecoder.decode("", "");
				}
				break;
			case 17:
				if (isContent) {
					filePrefixName = StringDecoder.decode("", "");
				} else {
					filePrefixName = StringDecoder.decode("", "");
				}
				break;
			case 18:
				if (isContent) {
					filePrefixName = StringDecoder.decode("", "");
				} else {
					filePrefixName = StringDecoder.decode("", "");
				}
				break;
		}

		return filePrefixName;
	}

	public static ArrayList<TestModel> loadHeartHealthTests() {
		// Picks tests by id in this fixed order, so the result follows this list rather than the
		// catalog order. By the labels in getStyleForType, ids 17 and 15 are stress types.
		ArrayList<Integer> helthTestIds = new ArrayList<>(Arrays.asList(
				10,
				17,
				11,
				15));
		// Rebuilds allTests so that the scan below never reads null.
		loadAllTests();

		ArrayList<TestModel> ret = new ArrayList<TestModel>();

		for (int i = 0; i < helthTestIds.size(); i++) {
			int targetTestId = helthTestIds.get(i);
			// An id with no match adds nothing, and the break keeps only the first match for each
			// id.
			for (int k = 0; k < allTests.size(); k++) {
				TestModel test = allTests.get(k);
				if (targetTestId == test.getTestId()) {
					ret.add(test);
					break;
				}
			}
		}

		return ret;
	}

	/**
	 * Scans the freshly rebuilt catalog and returns the first test whose id matches. It returns
	 * null for an id that loadAllTests does not add, such as 0 or 1.
	 */
	public static TestModel getTestById(@HealthTestType int testId) {
		loadAllTests();
		for (int i = 0; i < allTests.size(); i++) {
			TestModel test = allTests.get(i);
			if (test.getTestId() == testId) {
				return test;
			}
		}
		return null;
	}

	/**
	 * Keeps catalog order and compares groupType with getTestGroup. A null exceptThisOne excludes
	 * nothing; otherwise the test with that id is left out.
	 */
	public static ArrayList<TestModel> getTestsByGroup(@HealthTestGroup int groupType, @HealthTestType Integer exceptThisOne) {
		loadAllTests();
		ArrayList<TestModel> ret = new ArrayList<TestModel>();
		for (int i = 0; i < allTests.size(); i++) {
			TestModel test = allTests.get(i);
			if (test.getTestGroup() == groupType) {
				if (exceptThisOne == null || exceptThisOne.intValue() != test.getTestId()) {
					ret.add(test);
				}
			}
		}
		return ret;
	}

	/**
	 * Replaces the static list with 17 new TestModel objects on each call. Objects returned
	 * earlier are therefore different instances from later ones, and changes made to them do not
	 * carry over. The insertion order, heart ids 10–13, stress 14–17, depression 2–5, anxiety 6–9
	 * and then sleep 18, is the order getTestsByGroup returns.
	 */
	public static ArrayList<TestModel> loadAllTests() {
		allTests = new ArrayList<>();

		//心脏健康
		TestModel test_0 = new TestModel(4,
				10,
				R.string.common_test_heart_health_1_topic,
				R.drawable.img_test_heart_health_1,
				2,
				6,
				R.string.common_test_heart_health_1_intro,
				12);

		allTests.add(test_0);


		TestModel test_1 = new TestModel(4,
				11,
				R.string.common_test_heart_health_2_topic,
				R.drawable.img_test_heart_health_2,
				3,
				9,
				R.string.common_test_heart_health_2_intro,
				9 * 1);

		allTests.add(test_1);

		TestModel test_2 = new TestModel(4,
				12,
				R.string.common_test_heart_health_3_topic,
				R.drawable.img_test_heart_health_3,
				3,
				8,
				R.string.common_test_heart_health_3_intro,
				8);

		allTests.add(test_2);

		TestModel test_3 = new TestModel(4,
				13,
				R.string.common_test_heart_health_4_topic,
				R.drawable.img_test_heart_health_4,
				3,
				9,
				R.string.common_test_heart_health_4_intro,
				9);

		allTests.add(test_3);

		//压力测试
		TestModel test_4 = new TestModel(3,
				14,
				R.string.common_test_stress_1_topic,
				R.drawable.img_test_stress_1,
				4,
				12,
				R.string.common_test_stress_1_intro,
				12 * 5);

		allTests.add(test_4);

		TestModel test_5 = new TestModel(3,
				15,
				R.string.common_test_stress_2_topic,
				R.drawable.img_test_stress_2,
				4,
				10,
				R.string.common_test_stress_2_intro,
				10 * 4);

		allTests.add(test_5);

		TestModel test_6 = new TestModel(3,
				16,
				R.string.common_test_stress_3_topic,
				R.drawable.img_test_stress_3,
				5,
				10,
				R.string.common_test_stress_3_intro,
				50);

		allTests.add(test_6);

		TestModel test_7 = new TestModel(3,
				17,
				R.string.common_test_stress_4_topic,
				R.drawable.img_test_stress_4,
				7,
				16,
				R.string.common_test_stress_4_intro,
				16 * 3);

		allTests.add(test_7);

		//抑郁症
		TestModel test_8 = new TestModel(1,
				2,
				R.string.common_test_depression_1_topic,
				R.drawable.img_test_depression_1,
				3,
				10,
				R.string.common_test_depression_1_intro,
				40);

		allTests.add(test_8);

		TestModel test_9 = new TestModel(1,
				3,
				R.string.common_test_depression_2_topic,
				R.drawable.img_test_depression_2,
				8,
				20,
				R.string.common_test_depression_2_intro,
				80);

		allTests.add(test_9);

		TestModel test_10 = new TestModel(1,
				4,
				R.string.common_test_depression_3_topic,
				R.drawable.img_test_depression_3,
				5,
				13,
				R.string.common_test_depression_3_intro,
				39);

		allTests.add(test_10);

		TestModel test_11 = new TestModel(1,
				5,
				R.string.common_test_depression_4_topic,
				R.drawable.img_test_depression_4,
				4,
				9,
				R.string.common_test_depression_4_intro,
				9 * 3);

		allTests.add(test_11);


		//焦虑症
		TestModel test_12 = new TestModel(2,
				6,
				R.string.common_test_anxiety_1_topic,
				R.drawable.img_test_anxiety_1,
				3,
				10,
				R.string.common_test_anxiety_1_intro,
				40);

		allTests.add(test_12);

		TestModel test_13 = new TestModel(2,
				7,
				R.string.common_test_anxiety_2_topic,
				R.drawable.img_test_anxiety_2,
				7,
				20,
				R.string.common_test_anxiety_2_intro,
				80);

		allTests.add(test_13);

		TestModel test_14 = new TestModel(2,
				8,
				R.string.common_test_anxiety_3_topic,
				R.drawable.img_test_anxiety_3,
				2,
				7,
				R.string.common_test_anxiety_3_intro,
				3 * 7);

		allTests.add(test_14);

		TestModel test_15 = new TestModel(2,
				9,
				R.string.common_test_anxiety_4_topic,
				R.drawable.img_test_anxiety_4,
				10,
				21,
				R.string.common_test_anxiety_4_intro,
				63);

		allTests.add(test_15);


		//睡眠测试
		TestModel test_16 = new TestModel(5,
				18,
				R.string.common_test_sleep_apnea_1_topic,
				R.drawable.sleep_apnea,
				10,
				20,
				R.string.common_test_sleep_apnea_1_intro,
				3 * 20);

		allTests.add(test_16);

		// Returns the stored list itself, so changes a caller makes to it last only until the next
		// lookup rebuilds it.
		return allTests;
	}

	/**
	 * Checks whether a full asset name exists by listing a directory made of a root plus the
	 * language, with the content or result root chosen by isContent. Each entry's full path is
	 * rebuilt with a separator before comparison. The candidate is trimmed, but the listing
	 * entries are not. Any exception, for example from a failed listing or a null array, returns
	 * false, which makes the caller use the fallback name.
	 */
	private static boolean assetFileExists(String filePrefixName, String language, boolean isContent) {
		AssetManager mgr = App.context().getAssets();
		try {
			String[] files;
			String dirName;
			if (isContent) {
				dirName = StringDecoder.decode("", "") + language;
				files = mgr.list(dirName);
			} else {
				dirName = StringDecoder.decode("", "") + language;
				files = mgr.list(dirName);
			}

			boolean ret = false;
			// Stops at the first entry whose rebuilt path equals the trimmed candidate.
			for (int i = 0; i < files.length; i++) {
				String filePath = dirName + StringDecoder.decode("", "") + files[i];
				if (filePath.equals(filePrefixName.trim())) {
					ret = true;
					break;
				}
			}
			return ret;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	private static ArrayList<HealthTestContentModel> loadTestContents(String filePrefixName, String language) {
		try {
			// The localized name is the pattern formatted with the language, followed by decoded
			// text, the language again and more decoded text.
			String realFileName = String.format(filePrefixName, language) + StringDecoder.decode("", "") + language + StringDecoder.decode("", "");
			// If the localized file is not in the listing, the pattern is formatted with another
			// decoded argument to give the fallback name.
			if (!assetFileExists(realFileName, language, true)) {
				realFileName = String.format(filePrefixName, StringDecoder.decode("", "")) + StringDecoder.decode("", "");
			}

			String filePath = FileUtils.readAssetFile(App.getInstance(), realFileName);
			// TextUtils.isEmpty treats null and "" alike, so an empty or missing text causes one
			// more read, using the fallback name.
			if (TextUtils.isEmpty(filePath)) {
				filePath = FileUtils.readAssetFile(App.getInstance(), String.format(filePrefixName, StringDecoder.decode("", "")) + StringDecoder.decode("", ""));
			}
			if (!TextUtils.isEmpty(filePath)) {
				// For a List type token Gson builds an ArrayList, which lets the generic result be
				// returned as ArrayList. Malformed JSON throws, and the catch below turns that
				// into the empty list.
				Gson gson = new Gson();
				return gson.fromJson(filePath, new TypeToken<List<HealthTestContentModel>>() {
				}.getType());
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached after an exception or when both reads give empty text. The caller then gets a
		// new empty list, which getCachedDepressionCount and getCachedAnxietyCount treat as a
		// count of zero.
		return new ArrayList<>();
	}

	/**
	 * Follows the same steps as loadTestContents, but checks the result directory in
	 * assetFileExists and parses CommonTestResultModel objects.
	 */
	private static ArrayList<CommonTestResultModel> loadCommonTestResults(String filePrefixName, String language) {

		try {
			String realFileName = String.format(filePrefixName, language) + StringDecoder.decode("", "") + language + StringDecoder.decode("", "");
			// Passing false selects the result root in assetFileExists, unlike the content loader.
			if (!assetFileExists(realFileName, language, false)) {
				realFileName = String.format(filePrefixName, StringDecoder.decode("", "")) + StringDecoder.decode("", "");
			}
			String filePath = FileUtils.readAssetFile(App.getInstance(), realFileName);
			if (TextUtils.isEmpty(filePath)) {
				filePath = FileUtils.readAssetFile(App.getInstance(), String.format(filePrefixName, StringDecoder.decode("", "")) + StringDecoder.decode("", ""));
			}
			if (!TextUtils.isEmpty(filePath)) {
				Gson gson = new Gson();
				return gson.fromJson(filePath, new TypeToken<List<CommonTestResultModel>>() {
				}.getType());
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return new ArrayList<>();
	}

	/**
	 * Follows the same steps as loadCommonTestResults, including the result directory check, but
	 * parses the file into SleepTestResultModel objects.
	 */
	private static ArrayList<SleepTestResultModel> loadSleepTestResults(String filePrefixName, String language) {

		try {
			String realFileName = String.format(filePrefixName, language) + StringDecoder.decode("", "") + language + StringDecoder.decode("", "");
			if (!assetFileExists(realFileName, language, false)) {
				realFileName = String.format(filePrefixName, StringDecoder.decode("", "")) + StringDecoder.decode("", "");
			}
			String filePath = FileUtils.readAssetFile(App.getInstance(), realFileName);
			if (TextUtils.isEmpty(filePath)) {
				filePath = FileUtils.readAssetFile(App.getInstance(), String.format(filePrefixName, StringDecoder.decode("", "")) + StringDecoder.decode("", ""));
			}
			if (!TextUtils.isEmpty(filePath)) {
				Gson gson = new Gson();
				return gson.fromJson(filePath, new TypeToken<List<SleepTestResultModel>>() {
				}.getType());
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		// Returns a new empty list after an exception or when both reads give empty text, as in
		// the other two loaders.
		return new ArrayList<>();
	}

}
