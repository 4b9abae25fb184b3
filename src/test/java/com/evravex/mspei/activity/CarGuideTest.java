/*
 * Tests the car guide: brand, series, year, then model. Each step's list row starts the next step,
 * the last step saves the chosen car to the application and closes the whole guide, and the
 * add-car-info screen is both the guide's entry and a free-text fallback. The brand row and the
 * model list are read from local data or, when is_available is false, from the replacement server
 * started for this class. Steps are chained by building each started intent as the next activity.
 */
package com.evravex.mspei.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evravex.common.model.JsonObjectWrapper;
import com.evravex.mspei.R;
import com.evravex.mspei.TestServer;
import com.evravex.mspei.activity.car.CMYAddCarInfoActivity;
import com.evravex.mspei.activity.car.CMYGuideCarBrandActivity;
import com.evravex.mspei.activity.car.CMYGuideCarSeriesActivity;
import com.evravex.mspei.activity.car.CMYGuideCarTypeActivity;
import com.evravex.mspei.activity.car.CMYGuideCarYearActivity;
import com.evravex.mspei.application.CMYApplication;
import com.evravex.mspei.bean.car.CMYCarArchives;
import com.evravex.mspei.pop.CMYAppDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CarGuideTest {

	@BeforeClass
	public static void startServer() throws Exception {
		TestServer.start();
	}

	@AfterClass
	public static void stopServer() {
		TestServer.stop();
	}

	/** Clicks row {@code position} of the step's list and starts the screen it opens. */
	static <T extends Activity> T pick(Activity step, int listId, int position, int rowId, Class<T> next) {
		ListView list = (ListView) step.findViewById(listId);
		// getView builds a fresh row from the adapter for that position, so the click works
		// without any layout pass on the ListView.
		list.getAdapter().getView(position, null, list).findViewById(rowId).performClick();
		Intent intent = shadowOf(step).getNextStartedActivity();
		// The started intent must name the expected step before it is built, or the chain would go
		// on with the wrong screen.
		assertEquals(next.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(next, intent).setup().get();
	}

	static String rowText(Activity step, int listId, int position, int textId) {
		// Like pick, this builds a new row view and reads one TextView from it. The ListView's
		// children are not used.
		ListView list = (ListView) step.findViewById(listId);
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(textId)).getText().toString();
	}

	@Test
	public void addCarDialogOpensTheGuideWhoseLastStepSavesTheChosenCar() throws Exception {
		CMYAddCarInfoActivity host = Robolectric.buildActivity(CMYAddCarInfoActivity.class).setup().get();
		// A reply with flag -622 is fed straight to the response listener, with no request made.
		// The screen answers with a confirm dialog that opens the brand step.
		host.responseListener.handleJsonSuccess(200, null, new JsonObjectWrapper("{\"flag\":-622,\"msg\":\"去添加车辆？\"}"));
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
		Intent intent = shadowOf(host).getNextStartedActivity();
		assertEquals(CMYGuideCarBrandActivity.class.getName(), intent.getComponent().getClassName());

		CMYGuideCarBrandActivity brand = Robolectric.buildActivity(CMYGuideCarBrandActivity.class, intent).setup().get();
		// The brand list is read at index 1 (the second row), which the next step then picks.
		assertEquals("大众", rowText(brand, R.id.listView_brand, 1, R.id.car_brand_name));
		CMYGuideCarSeriesActivity series = pick(brand, R.id.listView_brand, 1, R.id.car_brand_item, CMYGuideCarSeriesActivity.class);
		assertEquals("帕萨特", rowText(series, R.id.listView_series, 1, R.id.car_type_name));
		CMYGuideCarYearActivity year = pick(series, R.id.listView_series, 1, R.id.car_type_item, CMYGuideCarYearActivity.class);
		CMYGuideCarTypeActivity type = pick(year, R.id.car_year_list, 0, R.id.car_type_item, CMYGuideCarTypeActivity.class);
		// The model step's header joins brand, series and year, separated by two tabs each and
		// followed by a year suffix.
		assertEquals("大众\t\t帕萨特\t\t2018年款", ((TextView) type.findViewById(R.id.car_archives_name_number)).getText().toString());
		ListView models = (ListView) type.findViewById(R.id.car_name_list);
		// Picking a model is the last step. It stores the car in the application's car archives
		// instead of starting another screen.
		models.getAdapter().getView(0, null, models).findViewById(R.id.car_type_item).performClick();

		CMYCarArchives car = CMYApplication.getInstance().getCarArchives();
		assertEquals("帕萨特 2018款 1.8T", car.CarInfo.MarketName);
		assertEquals("10111", car.CarModel);
		assertEquals("http://shop.example/img/brand/1.png", car.CarInfo.CarBrandLogo);
		// The last step sets RESULT_OK and finishes itself together with the brand, series and
		// year steps.
		assertEquals(Activity.RESULT_OK, shadowOf(type).getResultCode());
		assertTrue(brand.isFinishing() && series.isFinishing() && year.isFinishing() && type.isFinishing());
		assertFalse("only the guide closes", host.isFinishing());
	}

	@Test
	public void addCarInfoSendsTheTextThenTheNextConfirmCloses() throws Exception {
		CMYAddCarInfoActivity activity = Robolectric.buildActivity(CMYAddCarInfoActivity.class).setup().get();
		Button confirm = (Button) activity.findViewById(R.id.confirm_button);
		// The confirm button stays disabled until the text field has content.
		assertFalse(confirm.isEnabled());
		((EditText) activity.findViewById(R.id.editText_car_guide)).setText("大众 途观 2019");
		assertTrue(confirm.isEnabled());
		confirm.performClick();
		// The text is sent to the server, and the success dialog appears only once the reply is
		// handled on the main looper.
		TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof CMYAppDialog);
		TextView tip = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.app_alert_message);
		assertEquals(activity.getString(R.string.hint_submit_success), tip.getText().toString());
		// Confirming the success dialog only dismisses it. A second click on the screen's confirm
		// button then finishes the screen.
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sheet_confirm).performClick();
		assertFalse(activity.isFinishing());
		confirm.performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void withoutTheLocalDbStepsAskTheServerAndThePopupEditsTheChoicesSoFar() throws Exception {
		// With is_available false the model step asks the server for its list instead of the local
		// database.
		CMYApplication.getInstance().getKeyValueStore().put("is_available", false);
		CMYCarArchives car = new CMYCarArchives();
		car.CarInfo.CarBrandName = "大众";
		car.CarInfo.CarSeriesName = "帕萨特";
		car.CarInfo.CarYearName = "2018";
		// The archive set here supplies the brand, series and year that the popup's edit item
		// passes on.
		CMYApplication.getInstance().getCarArchivesHolder().setArchives(car);
		Intent intent = new Intent().putExtra("key_intent_id", "1011");
		CMYGuideCarTypeActivity type = Robolectric.buildActivity(CMYGuideCarTypeActivity.class, intent).setup().get();
		ListView models = (ListView) type.findViewById(R.id.car_name_list);
		// The server's reply for this series holds two models, and the adapter fills only after it
		// is delivered.
		TestServer.await(() -> models.getAdapter().getCount() == 2);
		assertEquals("1.8T 自动 豪华版", rowText(type, R.id.car_name_list, 0, R.id.car_type_name));

		// The action-bar item opens a popup rather than finishing the step.
		type.actionBar.getActions().findViewById(R.id.actionbar_item).performClick();
		assertFalse(type.isFinishing());
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		popup.getContentView().findViewById(R.id.network_error_edit).performClick();
		Intent edit = shadowOf(type).getNextStartedActivity();
		assertEquals(CMYAddCarInfoActivity.class.getName(), edit.getComponent().getClassName());
		// The edit item starts add-car-info with the choices so far in the same tab-joined form as
		// the model step's header.
		assertEquals("大众\t\t帕萨特\t\t2018年款", edit.getStringExtra("key_intent_data"));
	}
}
