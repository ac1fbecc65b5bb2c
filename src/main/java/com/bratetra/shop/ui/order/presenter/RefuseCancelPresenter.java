/*
 * Sends the merchant's refusal of a cancel request, with message, description and proof pictures,
 * and closes the screen on success. Both methods build the same fields but post to different
 * endpoints. cancelRefuse uses the cancelRefuse endpoint. pszqxCancelRefuse uses the pszqx
 * endpoint with approveStatus "2", the endpoint that OrderDetailsPresenter calls with "1".
 */
package com.bratetra.shop.ui.order.presenter;

import com.bratetra.shop.base.BasePresenter;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.Bean;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.ui.order.RefuseCancelActivity;
import com.bratetra.shop.utils.GsonUtils;
import com.bratetra.shop.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RefuseCancelPresenter  extends BasePresenter {
  private final RefuseCancelActivity activity;

  public RefuseCancelPresenter(RefuseCancelActivity activity) {
    this.activity = activity;
  }

  /**
   * 拒绝退款
   * @param resultList 凭证图片
   * @param desc 拒绝原因
   * @param cancelId 取消订单id

   */
    public void cancelRefuse( String approveMsg,String desc, List<String> resultList,Long orderId,Long cancelId){
      // Joins the pictures with commas and drops the last one: ["a","b"] gives "a,b" and an empty
      // list gives "". resultList must not be null.
      StringBuilder picBuilder = new StringBuilder();
      for (String s : resultList) {
        picBuilder.append(s)
                  .append(",");
      }
      String picListStr = picBuilder.length() > 0 ? picBuilder.substring(0, picBuilder.length() - 1) : "";

      Map<String, Object> params = new HashMap<>();
      params.put("approveMsg", approveMsg);
      params.put("approveDesc", desc);
      params.put("approvePics", picListStr);
      params.put("cancelId", cancelId);
      params.put("orderId", orderId);
      RequestBody requestBody =  RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(params));

      HttpHelper.create().cancelRefuse(requestBody).enqueue(new BaseCallback<Bean<Object>>() {
        @Override
        protected void onSuccess(Bean<Object> api) {
          ToastUtils.show("提交成功");
          // The activity closes only on success; on failure it stays open.
          activity.finish();
        }
      });
    }

  /**
   * 不同意退款，approveStatus 为 2
   * @param resultList 凭证图片
   * @param desc 拒绝原因
   * @param cancelId 取消订单id

   */
  public void pszqxCancelRefuse( String approveMsg,String desc, List<String> resultList,Long orderId,Long cancelId){
    // Joined the same way as in cancelRefuse, so an empty list again gives "".
    StringBuilder picBuilder = new StringBuilder();
    for (String s : resultList) {
      picBuilder.append(s)
          .append(",");
    }
    String picListStr = picBuilder.length() > 0 ? picBuilder.substring(0, picBuilder.length() - 1) : "";

    Map<String, Object> params = new HashMap<>();
    params.put("orderId",orderId);
    // approveStatus "2" marks the refusal on the shared pszqx endpoint.
    params.put("approveStatus","2");
    params.put("cancelId", cancelId);
    params.put("approveMsg", approveMsg);
    params.put("approveDesc", desc);
    params.put("approvePics", picListStr);
    RequestBody requestBody =  RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(params));

    HttpHelper.create().pszqx(requestBody).enqueue(new BaseCallback<Bean<Object>>() {
      @Override
      protected void onSuccess(Bean<Object> api) {
        ToastUtils.show("提交成功");
        activity.finish();
      }
    });
  }
}
