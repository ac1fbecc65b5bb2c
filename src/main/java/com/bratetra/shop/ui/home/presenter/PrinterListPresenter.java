/*
 * Lists, deletes and updates printers for PrinterListActivity. Every request body is JSON: an
 * empty object for list, and a ParamDto whose items list holds one PrinterDto for remove and
 * update. After a successful update, the whole list is fetched again through list. A removal only
 * passes the removed printer back to the activity.
 */
package com.bratetra.shop.ui.home.presenter;

import com.bratetra.shop.base.BasePresenter;
import com.bratetra.shop.dto.ParamDto;
import com.bratetra.shop.dto.PrinterBaseDto;
import com.bratetra.shop.dto.PrinterDto;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.Bean;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.ui.home.PrinterListActivity;
import com.bratetra.shop.utils.GsonUtils;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class PrinterListPresenter extends BasePresenter {
    private final PrinterListActivity activity;

    public PrinterListPresenter(PrinterListActivity activity) {
        this.activity = activity;
    }

    public void list() {
        JSONObject jsonObject = new JSONObject();
        // The list request sends an empty JSON object, "{}", as its body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), jsonObject.toString());

        HttpHelper.create().printerList(requestBody).enqueue(new BaseCallback<Bean<PrinterBaseDto>>() {
            @Override
            protected void onSuccess(Bean<PrinterBaseDto> listBean) {
                // The rows sit in the data field of PrinterBaseDto, one level inside the
                // response's own data.
                activity.refreshData(listBean.getData().data);
            }


            @Override
            public void onFinish() {
                super.onFinish();
                activity.findDataAllFinish();
            }
        });
    }



    public void remove(PrinterDto printerDto) {
        // The endpoint takes a list of printers, so each call wraps exactly one printer to change
        // one.
        ArrayList<PrinterDto> list = new ArrayList<>();
        list.add(printerDto);
        ParamDto param = new ParamDto();
        param.items = list;

        // Gson serializes the whole ParamDto, so every field of the PrinterDto that Gson sees ends
        // up in the request.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), GsonUtils.getInstance().toJson(param));
        HttpHelper.create().removePrinter(requestBody).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> objectBean) {
                activity.onRemovedSuccess(printerDto);
            }
        });
    }

    public void update(PrinterDto printerDto) {
        ArrayList<PrinterDto> list = new ArrayList<>();
        list.add(printerDto);
        ParamDto param = new ParamDto();
        param.items = list;

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), GsonUtils.getInstance().toJson(param));
        HttpHelper.create().updatePrinter(requestBody).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> objectBean) {
                // Reloads from the server instead of patching the row, so the activity shows the
                // stored values; findDataAllFinish then comes from list's onFinish.
                list();
            }
        });
    }
}
