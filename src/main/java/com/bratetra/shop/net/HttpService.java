/*
 * Declares the merchant app's HTTP endpoints as a Retrofit interface: each method names a GET or
 * POST path, and Retrofit turns a call into a request against the configured base URL. Single
 * results come back wrapped in Bean, whose code and msg a callback such as PicBaseCallback checks
 * before the data is used, while paged lists return PageDto, several of them taking pageNum and
 * pageSize queries. Most POST methods take a ready-made RequestBody, such as JSON from
 * RequestBodyFactory, and a few take a Map that the Retrofit converter serializes. Paths starting
 * with a slash resolve from the host root, the others relative to the base URL's path.
 */
package com.bratetra.shop.net;

import com.bratetra.shop.dto.ActivityDto;
import com.bratetra.shop.dto.ArticleDto;
import com.bratetra.shop.dto.BankCardInfo;
import com.bratetra.shop.dto.BankCardToExamineDto;
import com.bratetra.shop.dto.BankDto;
import com.bratetra.shop.dto.BuildingRoomDto;
import com.bratetra.shop.dto.CommentDto;
import com.bratetra.shop.dto.CouponDto;
import com.bratetra.shop.dto.FloorDto;
import com.bratetra.shop.dto.GoodsDto;
import com.bratetra.shop.dto.IncomeexpendDto;
import com.bratetra.shop.dto.LoginDto;
import com.bratetra.shop.dto.MerchantInfoDto;
import com.bratetra.shop.dto.OrderDto;
import com.bratetra.shop.dto.OrderStatisticsDto;
import com.bratetra.shop.dto.PayListDto;
import com.bratetra.shop.dto.PayResultDto;
import com.bratetra.shop.dto.PrinterBaseDto;
import com.bratetra.shop.dto.ProductDto;
import com.bratetra.shop.dto.RechargeListDto;
import com.bratetra.shop.dto.SMSPicCodeBean;
import com.bratetra.shop.dto.ShopCarInfoDto;
import com.bratetra.shop.dto.ShopCategoryDto;
import com.bratetra.shop.dto.ShopDistanceDto;
import com.bratetra.shop.dto.ShopInfoDto;
import com.bratetra.shop.dto.UploadFileDto;
import com.bratetra.shop.dto.VerifiedDto;
import com.bratetra.shop.dto.WithdrawalCheckTaxBean;
import com.bratetra.shop.dto.WithdrawalDto;
import com.bratetra.shop.dto.ZjShanghuBean;
import com.bratetra.shop.net.update.bean.VersionBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Has no hand-written implementation: an instance comes from Retrofit.create, and each returned
 * Call can run only once, through execute or enqueue with a Callback, so a retry needs
 * call.clone().
 */
public interface HttpService {

    //KaptCha图形验证码
    @GET("personal/api/kaptcha/go/getKaptcha")
    Call<Bean<SMSPicCodeBean>> getKaptCha();


    //账号密码登录
    @POST("merchant/api/merchant/go/login/password")
    Call<Bean<LoginDto>> login(@Body RequestBody body);

    //获取验证码
    @POST("merchant/api/merchant/go/send/code")
    Call<Bean<Object>> sendCode(@Body RequestBody body);

    //退出
    @POST("merchant/api/merchant/go/logout")
    Call<Bean<Object>> logout();


    //创建等位桌
    @POST("merchant/api/table/add")
    Call<Bean<Object>> roomAdd(@Body RequestBody body);

    //删除等位桌
    @GET("merchant/api/table/delete")
    Call<Bean<Object>> roomDel(@Query("tableId") String tableId);


    //商家信息
    @GET("merchant/api/merchant/getInfo")
    Call<Bean<MerchantInfoDto>> getInfo();

    //设置密码 token
    @POST("merchant/api/merchant/go/set/password")
    Call<Bean<Object>> setPassword(@Body RequestBody body);

    //提现密码
    @POST("merchant/api/merchant/set/withdrawal/password")
    Call<Bean<Object>> withdrawalPassword(@Body RequestBody body);


    //创建规格
    @POST("merchant/api/shopCategory/add")
    Call<Bean<Object>> createCategory(@Body RequestBody body);

    //编辑规格
    @POST("merchant/api/shopCategory/edit")
    Call<Bean<Object>> editCategory(@Body RequestBody body);

    //规格列表
    @GET("merchant/api/shopCategory/list")
    Call<Bean<List<ShopCategoryDto>>> shopCategory(@Query("shopId") Long shopId, @Query("categoryType") String categoryType);


    //商家编辑
    @POST("merchant/api/merchant/edit")
    Call<Bean<Object>> merchantEdit(@Body RequestBody body);

    //证件照上传
    @Multipart
    @POST("/file/merchant/api/upload")
    Call<Bean<UploadFileDto>> uploadFile(@Part MultipartBody.Part file);

    //注销账号
    @POST("merchant/api/merchant/cancellation")
    Call<Bean<Object>> cancellation();

    //设置添加打印机
    @POST("/merchant/api/printer/bind")
    Call<Bean<String>> addPrinter(@Body RequestBody body);

    //设置修改打印机
    @POST("/merchant/api/printer/update")
    Call<Bean<Object>> updatePrinter(@Body RequestBody body);

    //解除绑定打印机
    @POST("/merchant/api/printer/delete")
    Call<Bean<Object>> removePrinter(@Body RequestBody body);

    //打印机参数
    @POST("/merchant/api/printer/printList")
    Call<Bean<PrinterBaseDto>> printerList(@Body RequestBody body);


    //自动接单状态
    @GET("/merchant/api/shop/getShopAutoOrderReceivingStatus")
    Call<Bean<String>> getShopStatus();

    /**
     * Writes the status that getShopStatus reads, using the posted body, and returns the server's
     * status string. The leading slash makes Retrofit drop any path part of the base URL, as for
     * the other slash-prefixed endpoints here.
     */
    @POST("/merchant/api/shop/updateShopAutoOrderReceivingStatus")
    Call<Bean<String>> updateShop(@Body RequestBody body);

    //设置店铺状态
    @POST("/merchant/api/shop/edit")
    Call<Bean<Object>> setShopStatus(@Body RequestBody body);

    //店铺编辑
    @POST("merchant/api/shop/edit")
    Call<Bean<Object>> shopEdit(@Body RequestBody body);

    //店铺信息
    @GET("merchant/api/shop/getShopInfo")
    Call<Bean<ShopInfoDto>> shopInfo(@Query("shopId") Long shopId);

    //订单_列表
    @GET("merchant/api/order/list")
    Call<PageDto<OrderDto>> orderList(@Query("orderStatus") String orderStatus, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);


    //订单_接单
    @GET("merchant/api/order/receiving")
    Call<Bean<Object>> orderReceiving(@Query("orderId") Long orderId);


    //取消同意
    @POST("merchant/api/order/cancel/agree")
    Call<Bean<Object>> cancelAgree(@Body RequestBody body);

    //取消拒绝
    @POST("merchant/api/order/cancel/refuse")
    Call<Bean<Object>> cancelRefuse(@Body RequestBody body);


    //订单_堂食_列表
    @GET("merchant/api/order/canteenList")
    Call<PageDto<OrderDto>> orderCanteenList(@Query("orderStatus") String orderStatus, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);


    //堂食_取消订单
    @GET("merchant/api/order/cancelCanteenOrder")
    Call<Bean<Object>> cancelCanteenOrder(@Query("orderId") Long orderId);


    //订单_更改订单
    @POST("merchant/api/order/changeOrder")
    Call<Bean<Object>> changeOrder(@Body RequestBody body);

    //购物车信息
    @GET("merchant/api/order/shopCarInfo")
    Call<Bean<ShopCarInfoDto>> shopCarInfo(@Query("shopId") String shopId, @Query("cmId") Long cmId, @Query("pCId") Long pCId, @Query("useGold") String useGold,
                                           @Query("longitude") String longitude, @Query("latitude") String latitude, @Query("cartType") Integer cartType, @Query("sourceType") String sourceType);

    //订单_详情
    @GET("merchant/api/order/getInfo")
    Call<Bean<OrderDto>> orderDetails(@Query("orderId") Long orderId);


    //订单_核销查询
    @POST("merchant/api/order/hx")
    Call<Bean<OrderDto>> findHxOrderId(@Body RequestBody body);

    //订单_核销
    @POST("merchant/api/order/hx/order")
    Call<Bean<Object>> hxOrder(@Body RequestBody body);


    //外卖联系电话
    @GET("merchant/api/merchant/config/value?configKey=merchant_takeout_phone")
    Call<Bean<Object>> phone();


    //提现记录_列表
    @GET("merchant/api/withdrawal/list")
    Call<PageDto<WithdrawalDto>> withdrawalList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //提现
    @POST("merchant/api/withdrawal")
    Call<Bean<Object>> withdrawal(@Body RequestBody body);


    //提现记录_详情
    @GET("merchant/api/withdrawal/getInfo")
    Call<Bean<WithdrawalDto>> withdrawalDetails(@Query("withdrawalId") Long withdrawalId);


    //提现检查税率
    @POST("merchant/api/withdrawal/checkTax")
    Call<Bean<WithdrawalCheckTaxBean>> requestWithdrawalCheckTax(@Body Map<String,Object> body);


    //评论_列表
    @POST("merchant/api/comment/tree/v2/list")
    Call<PageDto<CommentDto>> commentList(@Body Map<String, Object> data);

    //评论_回复
    @POST("merchant/api/comment/replyAdd")
    Call<Bean<Object>> commentReplyAdd(@Body RequestBody body);


    //汇总_详情
    @POST("merchant/api/order/statistics")
    Call<Bean<OrderStatisticsDto>> orderStatistics();


    //汇总_今日流水
    @GET("merchant/api/incomeexpend/details/list")
    Call<PageDto<IncomeexpendDto>> flowingWater(@Query("startTime") String startTime, @Query("endTime") String endTime);


    //消费数据_查看.微信.支付宝
    @POST("merchant/api/recharge/orderPayment")
    Call<Bean<String>> aliOrderPayment(@Body RequestBody body);

    /**
     * Shares its endpoint with aliOrderPayment. Only the declared data type differs, String there
     * and PayResultDto here, so a caller must pick the method whose type matches what the server
     * returns for the body it sends.
     */
    @POST("merchant/api/recharge/orderPayment")
    Call<Bean<PayResultDto>> wxOrderPayment(@Body RequestBody body);


    //充值.微信.支付宝
    @POST("merchant/api/recharge/recharge")
    Call<Bean<String>> aliRecharge(@Body RequestBody body);

    /**
     * Pairs with aliRecharge the same way as the order-payment pair: one recharge endpoint, and
     * only the result type, String or PayResultDto, tells the two apart.
     */
    @POST("merchant/api/recharge/recharge")
    Call<Bean<PayResultDto>> wxRecharge(@Body RequestBody body);


    //堂食套餐列表(堂食外卖套餐分开用)
    @GET("merchant/api/package/list/list")
    Call<Bean<List<GoodsDto>>> tsGoodsList(@Query("shopId") Long shopId, @Query("packageType") String packageType);

    //订单.核销.核销订单
    @POST("merchant/api/order/hx/byHxCode")
    Call<Bean<Object>> orderHxByHxCode(@Body RequestBody body);


    //取消申请
    @POST("merchant/api/cancel/pszqx")
    Call<Bean<Object>> pszqx(@Body RequestBody body);

    //拒收申请
    @POST(" merchant/api/cancel/pszqxRefund")
    Call<Bean<Object>> receiveGoods(@Body RequestBody body);

    //文章详情
    @GET("personal/api/article/go/getInfo")
    Call<Bean<ZjShanghuBean>> getWzInfo(@Query("cateId") String cateId);

    /**
     * Returns the absolute URL of the endpoint that checkVersion calls. It is built by plain
     * string concatenation rather than Retrofit's resolution, so Config.baseUrl() must end with a
     * slash: with a base of X/ the result is X/system/api/merchantTakeOut/go/byType?type=1.
     */
    static String CHECK_UPDATE_VERSION() {
        // The path and the fixed type=1 query repeat the checkVersion annotation, so both must be
        // changed together or the two will point at different endpoints.
        return com.bratetra.shop.constant.Config.baseUrl() + "system/api/merchantTakeOut/go/byType?type=1";
    }

    /**
     * api不同
     * 外卖
     * 检查版本更新
     */
    @GET("system/api/merchantTakeOut/go/byType?type=1")
    Call<Bean<VersionBean.VersionInfo>> checkVersion();


    //创建外卖订单
    @POST("merchant/api/order/createWaimaiOrder")
    Call<Bean<Long>> createWaimaiOrder(@Body RequestBody body);


    //添加订单备注
    @POST("merchant/api/order/addRemark")
    Call<Bean<Object>> addRemark(@Body RequestBody body);

    //文章详情
    @GET("personal/api/article/go/getInfo")
    Call<Bean<ArticleDto>> articleGetInfo(@Query("cateId") String cateId);


    //获取虚拟号
    @POST("/system/api/vn/go/bindAxb")
    Call<Bean<String>> getVirtualNumber(@Body RequestBody body);

    //打印
    @POST("merchant/api/printer/print")
    Call<Bean<Object>> printOrder(@Body RequestBody body);

    //订单_发送短信
    @GET("merchant/api/order/smsOrder")
    Call<Bean<Object>> sendSmsOrder(@Query("orderId") Long orderId);

    //计算距离 地址经纬度
    @GET("merchant/api/order/distanceMessage")
    Call<Bean<ShopDistanceDto>> distanceMessage(@Query("addressLatitude") String addressLatitude, @Query("addressLongitude") String addressLongitude, @Query("xpoint") String latitude, @Query("ypoint") String longitude);


    //套餐详情
    @GET("merchant/api/package/list/getInfo")
    Call<Bean<GoodsDto>> packagesDetail(@Query("packageId") String packageId);


    //活动管理——添加
    @POST("merchant/api/activity/add")
    Call<Bean<Object>> activityAdd(@Body RequestBody body);

    //购物车更新
    @POST("merchant/api/order/cartUpdate")
    Call<Bean<ShopCarInfoDto>> cartChange(@Body RequestBody body);

    //活动管理——编辑
    @POST("merchant/api/activity/edit")
    Call<Bean<Object>> activityEdit(@Body RequestBody body);

    //活动管理——列表
    @GET("merchant/api/activity/list")
    Call<PageDto<ActivityDto>> activityList();

    //活动管理——删除
    @POST("merchant/api/activity/remove")
    Call<Bean<Object>> activityRemove(@Body RequestBody body);

    //商品管理——商品详情
    @GET("merchant/api/goods/getInfo")
    Call<Bean<GoodsDto>> goodsDetail(@Query("stgId") Long stgId);


    //商品管理——编辑
    @POST("merchant/api/goods/edit")
    Call<Bean<Object>> goodsEdit(@Body RequestBody body);


    //认证——审核
    @POST("merchant/api/merchant/certification")
    Call<Bean<VerifiedDto>> certification(@Body RequestBody body);


    //认证——添加
    @POST("merchant/api/merchant/certification/add")
    Call<Bean<Object>> certificationAdd(@Body RequestBody body);


    //商品管理——商品列表
    @GET("merchant/api/goods/list")
    Call<PageDto<GoodsDto>> goodsList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);


    //商品管理——商品列表
    @GET("merchant/api/goods/list")
    Call<PageDto<GoodsDto>> goodsList(@Query("categoryId") Long categoryId, @Query("stgClassify") String stgClassify);

    //订单_列表
    @GET("merchant/api/order/listByGoodsId")
    Call<Bean<List<ProductDto>>> productList(@Query("goodsId") Long goodsId);


    //银行卡——所属银行
    @GET("merchant/api/bank/ownership")
    Call<Bean<BankCardInfo>> bankInfo(@Query("cardId") String cardId);


    //银行卡——列表
    @GET("merchant/api/bank/list")
    Call<PageDto<BankDto>> bankList();

    //银行卡——绑定(添加)
    @POST("merchant/api/bank/add")
    Call<Bean<Object>> bankAdd(@Body RequestBody body);

    /**
     * Creates a coupon from the posted body. The response carries no usable data, so success is
     * judged only from the Bean's code.
     */
    @POST("merchant/api/coupon/add")
    Call<Bean<Object>> couponAdd(@Body RequestBody body);

    /**
     * Edits a coupon with the same body style as couponAdd and the same data-less result.
     */
    @POST("merchant/api/coupon/edit")
    Call<Bean<Object>> couponEdit(@Body RequestBody body);

    /**
     * Unlike most list endpoints here, returns every coupon at once inside a Bean rather than a
     * PageDto, so no pageNum or pageSize applies.
     */
    @GET("merchant/api/coupon/list")
    Call<Bean<List<CouponDto>>> couponList();

    /**
     * Removes the coupons described by the posted body in a single request. Like the other write
     * calls, its result holds only code and msg.
     */
    @POST("merchant/api/coupon/batchRemove")
    Call<Bean<Object>> couponRemove(@Body RequestBody body);


    //桌位管理 新增、编辑楼宇
    @POST("merchant/api/building/add")
    Call<Bean<Object>> buildingAdd(@Body RequestBody body);

    //桌位管理 删除楼宇
    @GET("merchant/api/building/delete")
    Call<Bean<Object>> buildingDel(@Query("buildingId") String buildingId);

    //桌位管理 所有楼宇
    @GET("merchant/api/building/selectBuildingNames")
    Call<Bean<List<String>>> selectBuilding();

    //桌位管理 选择楼层列表
    @GET("merchant/api/building/selectList")
    Call<Bean<List<FloorDto>>> selectList(@Query("buildingName") String buildingName);

    //桌位管理 选择桌位列表
    @GET("merchant/api/table/selectList")
    Call<Bean<BuildingRoomDto>> getRoomList(@Query("orderTime") String orderTime,@Query("buildingName") String buildingName,@Query("floorName") String floorName);


    //余额消费数据
    @GET("merchant/api/order/merchantConsumptionList")
    Call<PageDto<PayListDto>> merchantConsumptionList(@Query("memberId") String memberId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Sends the refund as a GET with the order id in the query. The id is typed String here, while
     * other order calls use Long, but it goes over the wire as text either way.
     */
    @GET("merchant/api/recharge/merchantOrderRefund")
    Call<Bean<Object>> merchantOrderRefund(@Query("orderId") String orderId);


    //获取充值记录
    @GET("merchant/api/recharge/list")
    Call<PageDto<RechargeListDto>> rechargeList(@Query("shopId") Long shopId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);


    //意见反馈
    @POST("merchant/api/feedback/add")
    Call<Bean<Object>> feedbackAdd(@Body RequestBody body);

    /**
     * 人脸识别 _标注 _照片
     */
    @POST("merchant/api/merchant/face/nucleus")
    Call<Bean<VerifiedDto>> faceNucleus(@Body RequestBody body);

    /**
     * Posts to the same replyAdd endpoint with the same signature as commentReplyAdd, so either
     * method produces an identical request.
     */
    @POST("merchant/api/comment/replyAdd")
    Call<Bean<Object>> replyAdd(@Body RequestBody body);

    /**
     * clearCart returns no cart data, so a fresh shopCarInfo call is needed to see the emptied
     * cart.
     */
    @POST("merchant/api/order/clearCart")
    Call<Bean<Object>> clearShopCar(@Body RequestBody body);

    /**
     * Attaches a table to an order from the posted body. updateOrderTable changes such an entry
     * and deleteOrderTable removes it.
     */
    @POST("merchant/api/table/addOrderTable")
    Call<Bean<Object>> addOrderTable(@Body RequestBody body);


    /**
     * Changes an order-table entry through a posted body, while deleting one goes through
     * deleteOrderTable's GET.
     */
    @POST("merchant/api/table/updateOrderTable")
    Call<Bean<Object>> updateOrderTable(@Body RequestBody body);

    /**
     * Deletes by subId passed as a query parameter on a GET, not by a body like the add and update
     * calls.
     */
    @GET("merchant/api/table/deleteOrderTable")
    Call<Bean<Object>> deleteOrderTable(@Query("subId") String subId);


    /**
     * Slash-prefixed like the printer endpoints, so it resolves from the host root instead of
     * under the base URL's path.
     */
    @POST("/merchant/api/coupon/setCouponTime")
    Call<Bean<Object>> setCouponTime(@Body RequestBody body);

    /**
     * Takes no parameters and reads the merchant's bank card into BankCardToExamineDto.
     */
    @GET("merchant/api/bank/getMerchantBankCard")
    Call<Bean<BankCardToExamineDto>> requestBankCardToExamine();

    /**
     * Same endpoint as bankAdd, but here the Map is serialized by the Retrofit instance's
     * converter, while bankAdd sends a body the caller has already encoded. Key names and value
     * formats must match what the server expects on both paths.
     */
    @POST("merchant/api/bank/add")
    Call<Bean<Object>> bindBankCard(@Body Map<String, Object> map);



}
