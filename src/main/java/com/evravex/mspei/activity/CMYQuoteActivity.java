/*
 * Builds a price quote for one CMYRequire, taken from the application object cache under
 * "key_tranfer_require". onCreate shows the requirement's vehicle, goods, urgency, order number,
 * time and pictures, then requests the month list under code 143. When that list arrives, months
 * is filled and the first part form is added, so the date pickers always have their options. Each
 * part form comes from addPartItem and is kept in itemViews. The quote button reads every form
 * into a CMYRequireGoods, stops at the first incomplete one, and requires an address picked
 * through CMYAddressListActivity (code 114). It then sends the joined list under code 142. The
 * right action bar item puts the requirement back in the cache and returns RESULT_OK.
 */
package com.evravex.mspei.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.evravex.common.activity.helper.ActivityLauncher;
import com.evravex.common.dialog.CMYWheelDialog;
import com.evravex.common.model.JsonArrayWrapper;
import com.evravex.common.model.JsonObjectWrapper;
import com.evravex.common.util.ListUtils;
import com.evravex.common.util.StringUtils;
import com.evravex.common.view.ToastHelper;
import com.evravex.mspei.R;
import com.evravex.mspei.application.CMYApplication;
import com.evravex.mspei.bean.CMYRequire;
import com.evravex.mspei.bean.CMYRequireGoods;
import com.evravex.mspei.request.CMYRequieOfferRequest;
import com.evravex.mspei.util.DateUtils;
import com.evravex.mspei.view.EditTextWithDelete;

import java.util.ArrayList;
import java.util.List;

/**
 * 报价
 */
public class CMYQuoteActivity extends CMYActivity {


    private TextView addressView;
    private LayoutInflater inflater;

    /**
     * Holds the part forms in on-screen order; itemViews keeps the same views for reading values
     * back.
     */
    LinearLayout partsContainer;

    private CMYRequire require;
    /**
     * Filled only by the code 143 response; a form's date dialog gets the array as it stands when
     * the form is built.
     */
    String[] months;
    String[] brandNames;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        setContentView(R.layout.activity_quote);

        super.onCreate(savedInstanceState);

        TextView flowView = (TextView) findViewById(R.id.time_limit_tv);
        TextView numView = (TextView) findViewById(R.id.order_no_tv);
        TextView infoView = (TextView) findViewById(R.id.order_info_tv);

        TextView vinView = (TextView) findViewById(R.id.vin2_tv);
        TextView brandView = (TextView) findViewById(R.id.brand_tv);
        TextView typeView = (TextView) findViewById(R.id.brand_type_tv);
        TextView goodsView = (TextView) findViewById(R.id.goods_tv);

        // There is no null check, so the caller must put the requirement into the cache under this
        // key before launching.
        require = (CMYRequire) CMYApplication.getInstance().getObjectCache().get("key_tranfer_require");
        brandView.setText(require.Brand);
        typeView.setText(require.CarName);
        if (!TextUtils.isEmpty(require.VinCode)) {
            vinView.setText(Html.fromHtml(String.format(getResources().getString(R.string.vin2_info), require.VinCode)));
        } else {
            vinView.setText(Html.fromHtml(String.format(getResources().getString(R.string.vin2_info), "")));
            if (!TextUtils.isEmpty(require.VinPic)) {
                ImageView vinPreview = (ImageView) findViewById(R.id.vin_iv);
                vinPreview.setVisibility(View.VISIBLE);
                CMYApplication.getInstance().getImageCache().display(require.VinPic, vinPreview);
                vinPreview.setOnClickListener(this);
            }
        }
        // The three parts are joined with no separators; for example "Filter", "2" and "pcs" give
        // "Filter2pcs".
        String goods = require.NeedName + require.NeedNum + require.NeedUnit;
        goodsView.setText(Html.fromHtml(String.format(ActivityLauncher.getString(context, R.string.need_info), goods)));

        // 1代表普通，2代表加急，3代表自提
        int index = Integer.valueOf(require.NeedFlow) - 1;
        index = index < 0 ? 0 : index;
        // flowTypes is declared further down, but field initializers run when the activity is
        // constructed, so the array is filled before onCreate.
        String flow = flowTypes[index];
        flowView.setText(Html.fromHtml(String.format(ActivityLauncher.getString(context, R.string.tranfer_flow), flow)));
        numView.setText(Html.fromHtml(String.format(ActivityLauncher.getString(context, R.string.order_no),
                require.NeedID)));
        String date = DateUtils.formatDateTime(require.Instime);
        infoView.setText(Html.fromHtml(String.format(ActivityLauncher.getString(context, R.string.order_info), date)));

        // Loaded here, before the first part form is built after the month response, because each
        // form's brand dialog is built from this array.
        brandNames = context.getResources().getStringArray(R.array.brand_array);

        if (!TextUtils.isEmpty(require.CarBrandImg)) {
            ImageView brandLogo = (ImageView) findViewById(R.id.logo_iv);
            CMYApplication.getInstance().getImageCache().display(require.CarBrandImg, brandLogo);
        }

        ImageView[] imgs = { (ImageView) findViewById(R.id.part1_img), (ImageView) findViewById(R.id.part2_img),
                (ImageView) findViewById(R.id.part3_img) };
        // At most three pictures are shown, one per slot. With "a,b", slots 1 and 2 show the
        // pictures and slot 3 is cleared and hidden; names beyond the third are not shown in the
        // slots.
        if (!TextUtils.isEmpty(require.NeedPics)) {
            String[] pictures = require.NeedPics.split(",");
            for (int i = 0; i < imgs.length; i++) {
                if (i >= pictures.length) {
                    imgs[i].setImageDrawable(null);
                    imgs[i].setVisibility(View.GONE);

                    continue;
                }
                CMYApplication.getInstance().getImageCache().display(pictures[i], imgs[i]);
            }
            findViewById(R.id.preview_ll).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.preview_ll).setVisibility(View.GONE);
        }
        // Tapping the preview row opens a pager over all the names in NeedPics.
        findViewById(R.id.preview_ll).setOnClickListener(this);
        findViewById(R.id.cancel_tv).setVisibility(View.GONE);

        // There is no request body. Code 143 makes onDataEvent fill months and add the first part
        // form.
        sendRequest("v1/common/get-month", null, 143);
    }

    private String[] flowTypes = { "普通", "加急", "自提" };

    @Override
    protected final void initViews() {
        com.markupartist.ActionBarItem actionRight = new com.markupartist.ActionBarItem(com.markupartist.ActionIconType.RES_TV, R.string.ok_str);
        setActionBar(R.string.quote, actionRight, this);

        findViewById(R.id.add_part_tv).setOnClickListener(this);
        findViewById(R.id.select_address_tv).setOnClickListener(this);
        findViewById(R.id.quote_tv).setOnClickListener(this);
        partsContainer = (LinearLayout) findViewById(R.id.parts_ll);
        inflater = LayoutInflater.from(context);
        addressView = (TextView) findViewById(R.id.address_value_tv);

    }

    /**
     * Starts at 1 and is increased before each added form, so it numbers the forms and is sent as
     * the part count with the quote.
     */
    int partCount = 1;
    List<View> itemViews = new ArrayList<View>();

    /**
     * Builds one part form with no parent; the caller adds it to partsContainer. Form 1 hides its
     * delete icon. The label uses partCount, which equals index at both call sites. The view id is
     * set to index, so form n gets id n. The brand dialog passes the chosen name to brandEdit and
     * brandTv. The date dialog uses the months array as it is now. The form is also appended to
     * itemViews, which the quote button walks.
     */
    private View addPartItem(int index) {
        View partItem = inflater.inflate(R.layout.part_list_item_quote, null);

        EditTextWithDelete brandEdit = (EditTextWithDelete) partItem.findViewById(R.id.other_brand_et);
        TextView brandTv = (TextView) partItem.findViewById(R.id.part_brand_et);
        TextView dateTv = (TextView) partItem.findViewById(R.id.part_date_et);

        TextView partTv = (TextView) partItem.findViewById(R.id.part_name_tv);

        View deleteIv = partItem.findViewById(R.id.delete_iv);
        if (index == 1) {
            deleteIv.setVisibility(View.GONE);
        }
        deleteIv.setOnClickListener(new RemoveItemClickListener(this, partItem));

        partTv.setText(ActivityLauncher.getString(context, R.string.part_xx_info, partCount));

        CMYWheelDialog brandDialog = new CMYWheelDialog(context, brandNames, new WheelSelectListener(this, brandEdit,
                brandTv));
        View brandPicker = partItem.findViewById(R.id.ok_tv);
        brandPicker.setOnClickListener(new ShowBrandDialogListener(this, brandDialog));

        CMYWheelDialog dateDialog = new CMYWheelDialog(context, months, new TextSelectListener(this, dateTv));
        dateTv.setOnClickListener(new ShowDialogClickListener(this, dateDialog));

        partItem.setId(index);

        itemViews.add(partItem);
        return partItem;

    }

    /**
     * The requirement is put back under the same cache key so the caller can read it, then
     * RESULT_OK is returned and the screen closes.
     */
    @Override
    public final void onActionRightClick() {
        super.onActionRightClick();

        ToastHelper.getInstance().show(R.string.cancel_request_info);

        CMYApplication.getInstance().getObjectCache().put("key_tranfer_require", require);
        setResult(RESULT_OK);
        finish();

    }

    @Override
    public final void onDataEvent(JsonObjectWrapper data) {

        super.onDataEvent(data);

        JsonObjectWrapper dataObject;
        String msg;
        switch (requestCode) {
        case 142:

            // If the response has no "msg", this default success text is shown instead.
            msg = data.optString("msg", "报价成功！");
            ToastHelper.getInstance().show(msg);
            finish();
            break;

        case 143:

            // The server's month strings are copied in order; their position later becomes each
            // part's QualityDate.
            dataObject = data.getJsonObject("data");
            JsonArrayWrapper monthArray = dataObject.getJsonArray("month");
            months = new String[monthArray.length()];
            for (int i = 0; i < monthArray.length(); i++) {
                months[i] = monthArray.getString(i);
            }
            // The first form is added only here, once months exists.
            partsContainer.addView(addPartItem(partCount));
            break;

        default:

            break;
        }
    }

    private String addressPosition;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // RESULT_OK = -1, CANCEL = 0
        if (resultCode != -1) {
            return;
        }

        switch (requestCode) {
        case 114:
            // The position is what the quote request sends; the address text is only displayed.
            addressPosition = data.getStringExtra("key_intent_position");
            addressView.setText(data.getStringExtra("key_intent_addr"));

            break;

        default:

            break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
        case R.id.add_part_tv:

            // The pre-increment means the second form gets number 2, the third gets 3, and so on.
            partsContainer.addView(addPartItem(++partCount));

            break;

        case R.id.select_address_tv: {

            openActivityForResult(CMYAddressListActivity.class, 114);

            break;
        }
        case R.id.vin_iv:
            showImagePager(0, new String[] { require.VinPic });
            break;
        case R.id.quote_tv:

            // goodsStr stays null while every form so far is complete. It is set to "" at the
            // first incomplete form so that nothing is sent.
            showProgress();

            List<CMYRequireGoods> goodslist = new ArrayList<CMYRequireGoods>();
            String goodsStr = null;
            for (int i = 0; i < itemViews.size(); i++) {
                CMYRequireGoods rg = new CMYRequireGoods();

                View itemView = itemViews.get(i);

                TextView codeView = (TextView) itemView.findViewById(R.id.vin2_tv);
                rg.PartCode = codeView.getText().toString();

                TextView brandTv = (TextView) itemView.findViewById(R.id.part_brand_et);
                String brandString = brandTv.getText().toString();
                EditTextWithDelete otherBrand = (EditTextWithDelete) itemView.findViewById(R.id.other_brand_et);
                if (!StringUtils.isEmpty(brandString)) {
                    // Choosing the last entry of brand_array switches to the free text typed in
                    // other_brand_et.
                    if (brandString.equals(brandNames[brandNames.length - 1])) {
                        rg.PartsBrandName = otherBrand.getText().toString();
                    } else {
                        rg.PartsBrandName = brandString;
                    }

                }

                TextView dateTv = (TextView) itemView.findViewById(R.id.part_date_et);
                String dateString = dateTv.getText().toString();
                if (!StringUtils.isEmpty(dateString)) {
                    // QualityDate is the index of the matching month as a string; picking
                    // months[2] gives "2". Text that matches no month leaves QualityDate unset, so
                    // the form counts as incomplete.
                    for (int j = 0; j < months.length; j++) {
                        if (dateString.equals(months[j])) {
                            rg.QualityDate = String.valueOf(j);
                        }
                    }

                }

                ToggleButton has7Toggle = (ToggleButton) itemView.findViewById(R.id.has7_tbt);
                // Sent as the strings "true" or "false".
                rg.Is7 = has7Toggle.isChecked() ? "true" : "false";

                EditTextWithDelete priceTv = (EditTextWithDelete) itemView.findViewById(R.id.price_et);
                rg.Price = priceTv.getText().toString();

                // All four fields are required. For example, with three forms where form 2 has no
                // price, the toast names part 2, form 3 is not read, and no request is sent.
                if (StringUtils.isEmpty(rg.PartCode) || StringUtils.isEmpty(rg.PartsBrandName)
                        || StringUtils.isEmpty(rg.Price) || StringUtils.isEmpty(rg.QualityDate)) {
                    String msg = ActivityLauncher.getString(context, R.string.quote_list_fill_form, (i + 1));
                    ToastHelper.getInstance().show(msg);
                    goodsStr = "";
                    break;
                }

                goodslist.add(rg);

            }
            // only serialize the list when every item was filled in
            if (goodsStr == null) {
                goodsStr = ListUtils.join(goodslist);
            }
            // The progress indicator is dismissed before the address check. A missing address is
            // therefore reported only after every form has passed.
            ActivityLauncher.dismissProgress();

            if (!TextUtils.isEmpty(goodsStr)) {
                if (TextUtils.isEmpty(addressPosition)) {
                    ToastHelper.getInstance().show(R.string.select_address_tip);
                    break;
                }
                CMYRequieOfferRequest request = new CMYRequieOfferRequest(require.NeedID, String.valueOf(partCount),
                        addressPosition, goodsStr);
                sendRequest("v1/offer/index", request, 142);

            }

            break;
        case R.id.preview_ll:
            // The preview row and its pictures list the same comma-separated names from NeedPics.
            showImagePager(0, require.NeedPics.split(","));
            break;

        default:
            break;
        }
    }

}
