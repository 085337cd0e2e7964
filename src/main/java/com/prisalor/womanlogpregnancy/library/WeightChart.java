/*
 * Shows a chart of weight or waist values, chosen by metricType (0 for weight, 1 for waist), in
 * the unit set in the settings. updateChart reads the data map for the current metric and unit. It
 * derives an axis start and span padded around the data, or uses fixed defaults when the map is
 * null. It then passes these, with a label and the unit step at unitIndex, to the chart. A
 * receiver is registered in onCreate for note, unit and restore actions and removed in onDestroy.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.prisalor.widget.Chart;

import java.util.Collections;
import java.util.HashMap;

public class WeightChart extends CommonActivity {

	Chart chart;

	/**
	 * In every two-entry array here, index 0 holds weight and index 1 holds waist.
	 */
	final String[] metricNames = new String[] { "WEIGHT", "WAIST" };
	String[] metricLabels = new String[2];

	/**
	 * axisMin and axisRange hold what is passed to the chart. minValues and rangeValues hold the
	 * kg and cm results, and rawMin and rawMax the imperial ones. rawMax holds a span, not a
	 * maximum.
	 */
	float[] axisMin = new float[2];
	float[] axisRange = new float[2];
	float[] minValues = new float[2];
	float[] rangeValues = new float[2];
	float[] rawMin = new float[2];
	float[] rawMax = new float[2];

	/**
	 * unitIndex selects one of these two steps for the chart.
	 */
	final a.a.a.w[] unitSteps = new a.a.a.w[] { new a.a.a.w(0, 6, 0),
			new a.a.a.w(4, 0, 0) };

	int metricType = 0;
	ChartRefreshReceiver refreshReceiver;
	int unitIndex = 0;

	@Override
	protected final void refreshForNewDay() {
		super.refreshForNewDay();

		((RadioButton) findViewById(R.id.leftModeButton))
				.setBackgroundResource(ThemeColors.getLeftButtonBackground());
		((RadioButton) findViewById(R.id.rightModeButton))
				.setBackgroundResource(ThemeColors.getRightButtonBackground());

		chart.setGridColor(ThemeColors.getGridColor());
		chart.setAxisColor(ThemeColors.getAxisColor());
		chart.setDataColor(ThemeColors.getDataColor());
	}

	public final void updateChart() {
		// Stays null when no unit branch matches, and null is then passed to the chart.
		HashMap<a.a.a.r, Float> data = null;

		if (metricType == 0) {
			float range;
			float minValue;
			float rawRange;
			float rawMinValue;

			if (settings.isWeightUnitKg()) {
				data = settings.getWeightMap();
				if (data != null) {
					// Kg pads by 1 below the rounded minimum, clamped at 0, and by 1 above the
					// rounded maximum. Example: values from 58.4 to 63.6 give a start of 57 and a
					// range of 64 + 1 - 57 = 8.
					minValue = Math.round(Collections.min(data.values(),
							new AbsoluteValueComparatorD(this))) - 1;

					if (minValue < 0) {
						minValue = 0;
					}
					range = Math.round(Collections.max(data.values(),
							new AbsoluteValueComparatorE(this)))
							+ 1 - minValue;
				} else {
					// With no data, the axis covers 25 to 125 kg.
					range = 100;
					minValue = 25;
				}
				// For kg, the imperial slots are set to 0.
				rawMinValue = 0;
				rawRange = 0;
			} else {
				if (settings.isWeightUnitPounds()) {
					data = settings.getWeightMapInPounds();
					if (data != null) {
						// Pounds pad by 2 on each side of the rounded extremes. With no data, the
						// axis covers 55 to 255 lb.
						rawMinValue = Math.round(Collections.min(data.values(),
								new AbsoluteValueComparatorF(this))) - 2;
						if (rawMinValue < 0) {
							rawMinValue = 0;
						}

						rawRange = Math.round(Collections.max(data.values(),
								new AbsoluteValueComparatorG(this)))
								+ 2 - rawMinValue;
					} else {
						rawRange = 200;
						rawMinValue = 55;
					}
					range = 0;
					minValue = 0;
				} else {
					if (settings.isWeightUnitStone()) {
						data = settings.getWeightMapInStones();
						if (data != null) {
							// Stones widen to whole stones around the data, then get 0.2 of
							// padding: 9.45..10.39 st gives an axis from 8.8 to 11.2.
							rawMinValue = (float) Math.floor(Collections.min(data
									.values(), new AbsoluteValueComparatorH(
									this))) - 0.2f;
							if (rawMinValue < 0) {
								rawMinValue = 0;
							}
							rawRange = (float) Math.ceil(Collections.max(
									data.values(),
									new AbsoluteValueComparatorI(this))) + 0.2f
									- rawMinValue;
						} else {
							// With no data in stones, the axis covers 4 to 18 st.
							rawMinValue = 4;
							rawRange = 14;
						}
						range = 0;
						minValue = 0;
					} else {
						// When no weight unit is recognized, all four values are 0.
						rawMinValue = 0;
						rawRange = 0;
						range = 0;
						minValue = 0;
					}
				}
			}
			minValues[0] = minValue;
			rangeValues[0] = range;
			rawMin[0] = rawMinValue;
			rawMax[0] = rawRange;
		}

		if (metricType == 1) {
			int range2;
			int minValue2;
			int rawRange2;
			int rawMinValue2;

			if (settings.isLengthUnitCm()) {
				data = settings.getWaistMap();
				if (data != null) {
					// Cm pads by 5 below, clamped at 0, but only by 1 above. Example: values from
					// 80 to 92 give a start of 75 and a range of 92 + 1 - 75 = 18.
					minValue2 = Math.round(Collections.min(data.values(),
							new AbsoluteValueComparatorJ(this))) - 5;

					if (minValue2 < 0) {
						minValue2 = 0;
					}
					range2 = Math.round(Collections.max(data.values(),
							new AbsoluteValueComparatorA(this)))
							+ 1 - minValue2;
				} else {
					// With no data, the axis covers 50 to 150 cm.
					range2 = 100;
					minValue2 = 50;
				}
				rawRange2 = 0;
				rawMinValue2 = 0;
			} else {
				if (settings.isLengthUnitInches()) {
					data = settings.getWaistMapInInches();
					if (data != null) {
						// Inches pad by 2 on each side of the rounded extremes. With no data, the
						// axis covers 20 to 70 in.
						rawMinValue2 = Math.round(Collections.min(data
								.values(), new AbsoluteValueComparatorB(this))) - 2;
						if (rawMinValue2 < 0) {
							rawMinValue2 = 0;
						}

						rawRange2 = Math.round(Collections.max(data
								.values(), new AbsoluteValueComparatorC(this)))
								+ 2 - rawMinValue2;
					} else {
						rawRange2 = 50;
						rawMinValue2 = 20;
					}
					range2 = 0;
					minValue2 = 0;
				} else {
					rawRange2 = 0;
					rawMinValue2 = 0;
					range2 = 0;
					minValue2 = 0;
				}
			}

			minValues[1] = minValue2;
			rangeValues[1] = range2;
			rawMin[1] = rawMinValue2;
			rawMax[1] = rawRange2;
		}

		// Labels and axis values for both metrics are set on every call. Only the current
		// metricType's slots were recomputed above, so the other metric reuses the values from its
		// last computation.
		if (settings.isWeightUnitKg()) {
			metricLabels[0] = this.getResources().getString(R.string.weightUnitKg);
			axisMin[0] = minValues[0];
			axisRange[0] = rangeValues[0];
		} else {
			if (settings.isWeightUnitPounds()) {
				metricLabels[0] = this.getResources().getString(
						R.string.weightUnitLb);
				axisMin[0] = rawMin[0];
				axisRange[0] = rawMax[0];
			} else {
				// If no weight unit matches, the weight label and axis values keep whatever they
				// held before.
				if (settings.isWeightUnitStone()) {
					metricLabels[0] = "st";
					axisMin[0] = rawMin[0];
					axisRange[0] = rawMax[0];
				}
			}
		}

		if (settings.isLengthUnitCm()) {
			metricLabels[1] = this.getResources().getString(R.string.lengthUnitCm);
			axisMin[1] = minValues[1];
			axisRange[1] = rangeValues[1];
		} else {
			if (settings.isLengthUnitInches()) {
				metricLabels[1] = this.getResources().getString(
						R.string.lengthUnitInch);
				axisMin[1] = rawMin[1];
				axisRange[1] = rawMax[1];
			}
		}

		chart.setData(data, a.a.a.r.a(), unitSteps[unitIndex],
				axisMin[metricType], axisRange[metricType],
				metricLabels[metricType]);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.weightChart);

		refreshReceiver = new ChartRefreshReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("day_note.updated");
		filter.addAction("length_unit.updated");
		filter.addAction("weight_unit.updated");
		filter.addAction("database.restored");

		// Registered here and unregistered in onDestroy, so the receiver lives as long as the
		// activity.
		this.registerReceiver(refreshReceiver, filter);

		// Mode
		((RadioGroup) findViewById(R.id.modeGroup))
				.setOnCheckedChangeListener(new WeightChartModeListener(this));

		// Chart
		chart = (Chart) findViewById(R.id.chart);
		// chart must be assigned before this call, because updateChart ends with chart.setData.
		updateChart();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(refreshReceiver);
	}

	@Override
	protected void onPause() {
		super.onPause();
		app.sendNetLog("GRAPHS_TAB_CHOSEN");
	}

	@Override
	protected void onResume() {
		super.onResume();
		app.loadAdForPlacement("GRAPHS_TAB_CHOSEN");
		// Locks the screen to portrait each time the activity resumes.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}
}
