/*
 * A bottom sheet that lets the user browse one shop's goods by category and put them into a cart
 * of type 2. The constructor runs initView, which binds the views and adapters and starts loading
 * the categories and the current cart. Every add, reduce or spec purchase goes through cartChange.
 * On success the server's cart is passed to refreshShopCarInfo, which rebuilds the shared
 * goodsNumMap and the cart bar. findProductList must fill productDtoMap before choiceSpec opens,
 * because onSpeSelect looks up the chosen product there and stores it in productDto for the
 * add-to-cart button.
 */
package com.bratetra.shop.ui.home;

import android.app.Dialog;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bratetra.shop.R;
import com.bratetra.shop.callBack.CallBackTwo;
import com.bratetra.shop.callBack.NoParamOneListener;
import com.bratetra.shop.dto.AddressBean;
import com.bratetra.shop.dto.CartInfoDto;
import com.bratetra.shop.dto.GoodsDto;
import com.bratetra.shop.dto.GoodsSpecificationsDto;
import com.bratetra.shop.dto.MerchantInfoDto;
import com.bratetra.shop.dto.ProductDto;
import com.bratetra.shop.dto.ShopCarInfoDto;
import com.bratetra.shop.dto.ShopCategoryDto;
import com.bratetra.shop.helper.DataHelper;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.Bean;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.net.PageDto;
import com.bratetra.shop.ui.goods.adapter.OutClassifyAdapter;
import com.bratetra.shop.ui.goods.adapter.OutGoodsAdapter;
import com.bratetra.shop.ui.home.adapter.SpeAdapter;
import com.bratetra.shop.utils.DialogUtils;
import com.bratetra.shop.utils.GlideUtils;
import com.bratetra.shop.utils.GsonUtils;
import com.bratetra.shop.utils.HandlerUtils;
import com.bratetra.shop.utils.IntUtils;
import com.bratetra.shop.utils.L;
import com.bratetra.shop.utils.StringUtils;
import com.bratetra.shop.utils.ToastUtils;
import com.bratetra.shop.utils.Utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import top.defaults.view.BottomFullWidthDialog;

/**
 * Holds the sheet, its two lists and the last cart returned by the server. The confirm button
 * hands that cart to DialogListener.onEnsure.
 */
public class OutGoodsDialog {

    //添加购物车的点击位置，以便添加后刷新使用
    private int position = -1;
    //购物车
    public ShopCarInfoDto shopCarInfoDto;
    TextView tvPay;
    View rlCart;
    TextView tvCartNum;
    TextView tvTotalPrice;
    View rvGoodsEmpty;
    SwipeRefreshLayout swipeRefresh;
    RecyclerView rvClassification;
    RecyclerView rvGoods;
    private final List<ShopCategoryDto> classifyList = new ArrayList<>();
    private OutClassifyAdapter classifyAdapter;
    private final List<GoodsDto> goodsList = new ArrayList<>();
    //规格商品
    private ProductDto productDto;
    //规格与规格商品映射
    public final Map<String, ProductDto> productDtoMap = new HashMap<>();
    private OutGoodsAdapter goodsAdapter;
    private BottomFullWidthDialog mDialog = null;
    /**
     * Maps each goods stgId to the total quantity in the cart. The caller's map is used in place
     * and is also passed to OutGoodsAdapter, so clearing and refilling it in refreshShopCarInfo
     * changes what the adapter shows and what the caller holds.
     */
    Map<Long, Long> goodsNumMap;
    private FragmentActivity mActivity;
    /**
     * Last category requested; swipe-to-refresh reloads this one.
     */
    private Long categoryId = 0L;
    DialogListener dialogListener;
    /**
     * Set only when showShopCarDetails opens the cart sheet; refreshShopCarInfo uses it to redraw
     * that sheet while it is showing.
     */
    private ShopCarDialog shopCarDialog;
    AddressBean addressBean;
    String shopId;

    public OutGoodsDialog(FragmentActivity mActivity, Map<Long, Long> goodsNumMap, AddressBean addressBean, String shopId, DialogListener dialogListener) {
        this.shopId = shopId;
        this.addressBean = addressBean;
        this.mActivity = mActivity;
        this.goodsNumMap = goodsNumMap;
        this.dialogListener = dialogListener;
        initView();
    }

    /**
     * The sheet is not cancelable by back or outside touch, so ivClose and tvPay are the ways out.
     * Views must be bound before findData and findShopCarInfo run, because their callbacks write
     * to these views.
     */
    private void initView() {
        if (mDialog == null) {
            mDialog = new BottomFullWidthDialog(mActivity, 0.8F);
            mDialog.setContentView(R.layout.dialog_out_goods);
            mDialog.setCancelable(false);
            mDialog.setCanceledOnTouchOutside(false);
        }
        rvGoodsEmpty = mDialog.findViewById(R.id.rvGoodsEmpty);
        tvPay = mDialog.findViewById(R.id.tvPay);
        rlCart = mDialog.findViewById(R.id.rlCart);
        tvCartNum = mDialog.findViewById(R.id.tvCartNum);
        tvTotalPrice = mDialog.findViewById(R.id.tvTotalPrice);
        swipeRefresh = mDialog.findViewById(R.id.swipeRefresh);
        rvClassification = mDialog.findViewById(R.id.rvClassification);
        rvGoods = mDialog.findViewById(R.id.rvGoods);
        classifyAdapter = new OutClassifyAdapter(classifyList, mActivity);
        rvClassification.setLayoutManager(new LinearLayoutManager(mActivity));
        rvClassification.setAdapter(classifyAdapter);
        // Picking a category replaces the goods list with that category's goods.
        classifyAdapter.setOnFunctionClickListener((dto, index) -> {
            categoryId = dto.getCategoryId();
            findGoodsData(categoryId);
        });
        //确认购物车回调
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogListener.onEnsure(shopCarInfoDto);
                dismiss();
            }
        });
        goodsAdapter = new OutGoodsAdapter(mActivity, goodsList, goodsNumMap);
        rvGoods.setLayoutManager(new LinearLayoutManager(mActivity));
        rvGoods.setAdapter(goodsAdapter);
        //选择规格
        goodsAdapter.setChoiceSpecCallBack(dto -> {
            // Goods with no stock never reach the spec dialog; the user only sees a toast.
            if (dto.getGoodsStock() > 0L) {
                findProductList(dto);
            } else {
                ToastUtils.show("库存不足，无法购买");
            }
        });
        goodsAdapter.setAddListener(new CallBackTwo<Long, Integer>() {
            @Override
            public void callBack(Long stgId, Integer position) {
                // The row index is kept in a field and read inside the response callback. If two
                // clicks overlap, the row refreshed is the one clicked last.
                OutGoodsDialog.this.position = position;
                // The add path sends changeType 1 with no productId, so the request identifies the
                // item by goodsId (the stgId).
                cartChange(null, stgId, 1, 0, new ShopCartInfoBack() {
                    @Override
                    public void onCartInfoBack(ShopCarInfoDto shopCarInfoDto) {
                        refreshShopCarInfo(shopCarInfoDto);
                        goodsAdapter.notifyItemChanged(OutGoodsDialog.this.position);
                    }
                });
            }
        });
        goodsAdapter.setReduceListener(new CallBackTwo<Long, Integer>() {
            @Override
            public void callBack(Long stgId, Integer position) {
                OutGoodsDialog.this.position = position;
                // The reduce path is the same request with changeType 0.
                cartChange(null, stgId, 0, 0, new ShopCartInfoBack() {
                    @Override
                    public void onCartInfoBack(ShopCarInfoDto shopCarInfoDto) {
                        refreshShopCarInfo(shopCarInfoDto);
                        goodsAdapter.notifyItemChanged(OutGoodsDialog.this.position);
                    }
                });
            }
        });
        swipeRefresh.setColorSchemeResources(R.color.green_1ee27c);
        swipeRefresh.setOnRefreshListener(() -> {
            findGoodsData(categoryId);
        });
        // Loads the categories. Its success handler selects the first category and loads that
        // category's goods.
        findData();
        mDialog.findViewById(R.id.ivClose).setOnClickListener((view) -> {
            dismiss();
        });
        mDialog.findViewById(R.id.iv_cart).setOnClickListener(view -> {
            showShopCarDetails();
        });
        findShopCarInfo();
        // Shows the freight price until findShopCarInfo returns. After that, refreshShopCarInfo
        // replaces it with the cart's actual price.
        tvTotalPrice.setText(addressBean.freightPrice);
    }

    /**
     * 查询该商家对外经营的商品分类
     */
    public void findData() {
        MerchantInfoDto merchantInfoDto = DataHelper.getMerchantInfoDto();
        if (merchantInfoDto == null) {
            return;
        }
        // Categories are fetched with the shop id of the stored merchant, while cart requests use
        // the shopId field. If no merchant is stored, nothing loads and the refresh spinner is not
        // stopped here.
        HttpHelper.create().shopCategory(merchantInfoDto.getShopId(), "0").enqueue(new BaseCallback<Bean<List<ShopCategoryDto>>>() {
            @Override
            protected void onSuccess(Bean<List<ShopCategoryDto>> dto) {
                classifyList.clear();
                if (dto.getData() != null && dto.getData().size() > 0) {
                    for (ShopCategoryDto ssd : dto.getData()) {
                        // Only categories whose status is "0" are shown.
                        if ("0".equals(ssd.getCategoryStatus())) {
                            classifyList.add(ssd);
                        }
                    }
                }
                classifyAdapter.notifyDataSetChanged();
                // The first row is selected even when the list is empty. With an empty list, the
                // goods list is cleared instead of queried.
                classifyAdapter.setSelect(0);
                if (classifyList.size() > 0) {
                    categoryId = classifyList.get(0).getCategoryId();
                    findGoodsData(categoryId);
                } else {
                    goodsList.clear();
                    goodsAdapter.notifyDataSetChanged();
                }

                if (dto.getData() == null || dto.getData().size() == 0) {
                    findDataAllFinish();
                }
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
                findDataAllFinish();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                findDataAllFinish();
            }
        });
    }

    /**
     * 结束下拉刷新
     */
    public void findDataAllFinish() {
        swipeRefresh.setRefreshing(false);
    }

    public void findGoodsData(Long categoryId) {
        // Stores the id so that a later swipe refresh repeats the same category.
        this.categoryId = categoryId;
        HttpHelper.create().goodsList(categoryId, "0").enqueue(new BaseCallback<PageDto<GoodsDto>>() {
            @Override
            protected void onSuccess(PageDto<GoodsDto> dto) {
                refreshGoodsList(dto.getRows());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                findDataAllFinish();
            }
        });
    }

    public void refreshGoodsList(List<GoodsDto> list) {
        goodsList.clear();
        // For a null or empty page, the empty view replaces the list instead of showing an empty
        // RecyclerView.
        if (list == null || list.size() <= 0) {
            rvGoodsEmpty.setVisibility(View.VISIBLE);
            rvGoods.setVisibility(View.GONE);
        } else {
            rvGoodsEmpty.setVisibility(View.GONE);
            rvGoods.setVisibility(View.VISIBLE);
            goodsList.addAll(list);
            goodsAdapter.notifyDataSetChanged();
        }
    }

    public void showDialog() {
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public boolean isShow() {
        return mDialog.isShowing();
    }

    public void dismiss() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public interface DialogListener {
        void onEnsure(ShopCarInfoDto shopCarInfoDto);

        void onClean();
    }

    public void findProductList(GoodsDto goodsDto) {
        HttpHelper.create().productList(goodsDto.getStgId()).enqueue(new BaseCallback<Bean<List<ProductDto>>>() {
            @Override
            protected void onSuccess(Bean<List<ProductDto>> data) {
                // Rebuilt for each goods, so products from the previously opened goods cannot
                // match. Keys are the product's comma-joined specification values, which is the
                // same format onSpeSelect builds. The spec dialog opens only after this list
                // arrives.
                productDtoMap.clear();
                for (ProductDto dto : data.getData()) {
                    productDtoMap.put(dto.getSpecifications(), dto);
                }
                choiceSpec(goodsDto);
            }
        });
    }

    public void choiceSpec(GoodsDto goodsDto) {
        Dialog dialog = DialogUtils.getDialog(R.layout.dialog_life_choice_spec, mActivity);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Full width, height fitted to content.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        RecyclerView rv_list = dialog.findViewById(R.id.rv_list);
        ImageView iv_close = dialog.findViewById(R.id.iv_close);
        LinearLayout ll_tag = dialog.findViewById(R.id.ll_tag);
        TextView tv_name = dialog.findViewById(R.id.tv_name);
        ImageView iv_img = dialog.findViewById(R.id.iv_img);
        TextView tv_price = dialog.findViewById(R.id.tv_price);
        TextView tv_add_car = dialog.findViewById(R.id.tv_add_car);
        TextView tv_original_price = dialog.findViewById(R.id.tv_original_price);
        TextView tv_discount = dialog.findViewById(R.id.tv_discount);
        if (StringUtils.isNotEmpty(goodsDto.getGoodsPics())) {
            String[] pics = goodsDto.getGoodsPics().split(",");
            if (pics.length > 0) {
                Glide.with(mActivity).load(pics[0]).apply(GlideUtils.getFilletOptions(5)).into(iv_img);
            }
        }
        tv_name.setText(goodsDto.getGoodsName());
        ll_tag.removeAllViews();
        // Posted so that ll_tag has been measured; before layout its measured width would be 0 and
        // no tag would fit. Only the first spec group's values become tags.
        HandlerUtils.postRunnable(() -> {
            List<GoodsSpecificationsDto> list = goodsDto.getShopGoodsSpecifications();
            if (list != null && list.size() > 0) {
                int viewWidth = ll_tag.getMeasuredWidth();
                int count = 0;
                String[] arrStr = StringUtils.removeNull(list.get(0).getSpecificationValue()).split(",");
                for (String str : arrStr) {
                    // count is the running width of the tags already added. A tag that would
                    // overflow is skipped, but later shorter tags are still tried. For example,
                    // with a width of 300 and tag widths 120, 150 and 50: 120 fits (count 120),
                    // 150 fits (count 270), and 50 would give 320, so it is dropped.
                    int calculationWidth = calculationWidth(str) + count;
                    if (calculationWidth <= viewWidth) {
                        TextView textView = new TextView(mActivity);
                        LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, Utils.getPx(mActivity, 16));
                        lineParams.leftMargin = Utils.getPx(mActivity, 9);
                        textView.setLayoutParams(lineParams);
                        textView.setBackgroundResource(R.drawable.bg_3_f7);
                        textView.setPadding(Utils.getPx(mActivity, 7), 0, Utils.getPx(mActivity, 7), 0);
                        textView.setText(str);
                        textView.setTextColor(mActivity.getResources().getColor(R.color._66));
                        textView.setTextSize(11);
                        ll_tag.addView(textView);
                        count = calculationWidth;
                    }
                }
            }
        });
        SpeAdapter adapter = new SpeAdapter(mActivity, goodsDto.getShopGoodsSpecifications());
        rv_list.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_list.setAdapter(adapter);
        iv_close.setOnClickListener(v -> {
            dialog.dismiss();
        });
        HandlerUtils.postRunnable(() -> {
            adapter.notifyDataSetChanged();
        });
        adapter.notifyDataSetChanged();
        // Shows the price for the default selection before the user taps anything. The listener
        // below repeats this after each choice.
        onSpeSelect(goodsDto, tv_price, iv_img, tv_original_price, tv_discount);
        adapter.setSelectListener(() -> {
            onSpeSelect(goodsDto, tv_price, iv_img, tv_original_price, tv_discount);
        });
        tv_add_car.setOnClickListener(v -> {
            // When no product matched the selected specs, productId is null, so cartChange falls
            // back to sending the goods id.
            Long productId = productDto == null ? null : productDto.getProductId();
            cartChange(productId, goodsDto.getStgId(), 1, 0, new ShopCartInfoBack() {
                @Override
                public void onCartInfoBack(ShopCarInfoDto shopCarInfoDto) {
                    refreshShopCarInfo(shopCarInfoDto);
                    goodsAdapter.notifyItemChanged(position);
                }
            });
            dialog.dismiss();
        });
    }

    /**
     * Fills the price, original price, discount and image for the product that matches the current
     * spec selection. If nothing matches, it shows the goods' own sales price.
     */
    private void onSpeSelect(GoodsDto goodsDto, TextView tv_price, ImageView iv_img, TextView tv_original_price, TextView tv_discount) {
        StringBuilder sb = new StringBuilder();
        // Builds the lookup key from each group's selected value, or its first value if none is
        // selected. For groups "Red,Blue" (nothing picked) and "L,XL" (XL picked), the key is
        // "Red,XL".
        for (GoodsSpecificationsDto g : goodsDto.getShopGoodsSpecifications()) {
            String[] arr = g.getSpecificationValue().split(",");
            sb.append(StringUtils.isEmpty(g.getSelectSpe()) ? arr[0] : g.getSelectSpe());
            sb.append(",");
        }
        // The substring drops the trailing comma added after the last group.
        productDto = productDtoMap.get(sb.substring(0, sb.length() - 1));
        if (productDto != null) {
            tv_original_price.setVisibility(View.VISIBLE);
            tv_discount.setVisibility(View.VISIBLE);
            tv_price.setText(StringUtils.removeZeros(TextUtils.isEmpty(productDto.getProductSalePrice() + "") ? "" : productDto.getProductSalePrice() + ""));
            tv_original_price.setText(TextUtils.isEmpty(productDto.getProductPrice() + "") ? "" : ("￥" + StringUtils.removeZeros(productDto.getProductPrice() + "")));
            tv_original_price.setPaintFlags(tv_original_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The discount label is hidden when the two prices are equal (BigDecimal.equals also
            // compares scale) or when either price is zero. The zero check also prevents a
            // division by zero below.
            if (productDto.getProductPrice().equals(productDto.getProductSalePrice()) || TextUtils.isEmpty(productDto.getProductSalePrice() + "") || TextUtils.isEmpty(productDto.getProductPrice() + "")
                    || Float.parseFloat(productDto.getProductSalePrice() + "") == 0 || Float.parseFloat(productDto.getProductPrice() + "") == 0) {
                tv_discount.setVisibility(View.GONE);
            } else {
                // The sale/original ratio is rounded up to 3 decimals and then multiplied by 10.
                // For example, a sale price of 8 against 10 gives 0.800, then 8.000, shown after
                // StringUtils.removeZeros with the 折 suffix.
                BigDecimal discount = productDto.getProductSalePrice().divide(productDto.getProductPrice(), 3, RoundingMode.UP).multiply(new BigDecimal("10"));
                tv_discount.setText(StringUtils.removeZeros(discount.toString()) + "折");
            }
            Glide.with(mActivity).load(productDto.getProductUrl()).apply(GlideUtils.getFilletOptions(5)).into(iv_img);
        } else {
            tv_original_price.setVisibility(View.GONE);
            tv_discount.setVisibility(View.GONE);
            tv_price.setText(StringUtils.removeZeros(goodsDto.getSalesPrice() + ""));
        }
    }

    /**
     * Measures a tag's text at size 11. The added 23 matches the 7 + 7 horizontal padding and 9
     * left margin that choiceSpec gives each tag.
     */
    public int calculationWidth(String text) {
        TextView textView = new TextView(mActivity);
        textView.setTextSize(11);
        textView.setText(text);
        TextPaint textPaint = textView.getPaint();
        return (int) (Layout.getDesiredWidth(textView.getText().toString(), 0, textView.getText().length(), textPaint) + Utils.getPx(mActivity, 23));
    }

    /**
     * Sends one cart change and passes the server's cart to the callback. productId takes
     * precedence, so only one of productId or goodsId is sent. The position of the user's address
     * (longitude and latitude) is included.
     */
    public void cartChange(Long productId, Long goodsId, Integer type, Integer cartGoodsType, ShopCartInfoBack shopCartInfoBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("changeType", type);
        if (productId != null) {
            map.put("productId", productId);
        } else if (goodsId != null) {
            map.put("goodsId", goodsId);
        }
        map.put("changeType", type);
        map.put("cartType", "2");
        map.put("cartGoodType", cartGoodsType);
        map.put("longitude", addressBean.longitude);
        map.put("latitude", addressBean.latitude);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(map));

        HttpHelper.create().cartChange(body).enqueue(new BaseCallback<Bean<ShopCarInfoDto>>() {
            @Override
            protected void onSuccess(Bean<ShopCarInfoDto> bean) {
                // The callback runs only when the body code is 200. onFail is overridden with an
                // empty body, so a failed change leaves the UI untouched and BaseCallback's own
                // failure handling does not run.
                if (bean.getCode() == 200) {
                    if (shopCartInfoBack != null) {
                        shopCartInfoBack.onCartInfoBack(bean.getData());
                    }
                }
            }

            @Override
            public void onFail(String message) {
            }
        });
    }

    public void refreshShopCarInfo(ShopCarInfoDto shopCarInfo) {
        this.shopCarInfoDto = shopCarInfo;

        // The counts are rebuilt from scratch. Several cart lines with the same stgId are summed:
        // two spec products of one goods with 2 and 3 units give 5.
        goodsNumMap.clear();

        List<CartInfoDto> cartList = shopCarInfo.getCartList();
        if (cartList != null && cartList.size() > 0) {
            for (CartInfoDto dto : cartList) {
                Long countNum = Long.valueOf(IntUtils.removedNull(goodsNumMap.get(dto.getStgId())) + dto.getProductNumber());
                goodsNumMap.put(dto.getStgId(), countNum);
            }
            // Confirm is clickable only while the cart has lines; the cart bar background changes
            // to match.
            tvPay.setClickable(true);
            rlCart.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_22_2));
        } else {
            tvPay.setClickable(false);
            rlCart.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_22_3));
        }
        L.w(GsonUtils.getInstance().toJson(goodsNumMap));

        // The badge is hidden for a null or zero total.
        if (shopCarInfo.getTotalProductNum() != null && shopCarInfo.getTotalProductNum() > 0) {
            tvCartNum.setText("+" + shopCarInfo.getTotalProductNum());
            tvCartNum.setVisibility(View.VISIBLE);
        } else {
            tvCartNum.setVisibility(View.GONE);
        }
        tvTotalPrice.setText(StringUtils.removeZeros(shopCarInfo.getActualPrice() + ""));

        // An open cart sheet is redrawn with the new cart so it matches the counts in this sheet.
        if (shopCarDialog != null && shopCarDialog.getDialog() != null && shopCarDialog.getDialog().isShowing()) {
            shopCarDialog.initView(shopCarInfo);
        }

        if (goodsAdapter != null) {
            goodsAdapter.notifyDataSetChanged();
        }
        if (classifyAdapter != null) {
            classifyAdapter.notifyDataSetChanged();
        }
    }

    public void showShopCarDetails() {
        // The cart sheet opens only when a cart has been loaded and holds at least one line.
        if (shopCarInfoDto == null) {
            return;
        }
        if (shopCarInfoDto.getCartList() == null || (shopCarInfoDto.getCartList() != null && shopCarInfoDto.getCartList().size() == 0)) {
            return;
        }
        // The freight price from the address is copied onto the cart before the cart sheet shows
        // it.
        shopCarInfoDto.setFreightPrice(addressBean.freightPrice);
        shopCarDialog = new ShopCarDialog(shopCarInfoDto, mActivity, "0");
        shopCarDialog.show(mActivity.getSupportFragmentManager(), getClass().getName());
        // The owner's onClean runs before the clear request is sent, so it fires even if that
        // request later fails.
        shopCarDialog.setClearListener(() -> {
            dialogListener.onClean();
            clearShopCar();
            ToastUtils.show("已清空");
        });

        // Adds and removals made inside the cart sheet reuse cartChange with the line's own
        // productId. The result refreshes both sheets through refreshShopCarInfo.
        shopCarDialog.setAddListener((cartInfoDto) -> {
            cartChange(cartInfoDto.getProductId(), cartInfoDto.getStgId(), 1, 0, new ShopCartInfoBack() {
                @Override
                public void onCartInfoBack(ShopCarInfoDto shopCarInfoDto) {
                    refreshShopCarInfo(shopCarInfoDto);
                }
            });
        });
        shopCarDialog.setReduceListener((cartInfoDto) -> {
            cartChange(cartInfoDto.getProductId(), cartInfoDto.getStgId(), 0, 0, new ShopCartInfoBack() {
                @Override
                public void onCartInfoBack(ShopCarInfoDto shopCarInfoDto) {
                    refreshShopCarInfo(shopCarInfoDto);
                }
            });
        });
        shopCarDialog.setSubmitListener(new NoParamOneListener() {
            @Override
            public void listener() {
                shopCarDialog.dismiss();
            }
        });
    }

    /**
     * Skips the request when there is no cart or the cart is empty.
     */
    public void clearShopCar() {
        if (shopCarInfoDto == null) {
            return;
        } else if (shopCarInfoDto.getCartList() == null || (shopCarInfoDto.getCartList() != null && shopCarInfoDto.getCartList().size() == 0)) {
            return;
        }

        clearShopCarReq();
    }

    public void clearShopCarReq() {
        Map<String, Object> map = new HashMap<>();
        map.put("cartType", 2);
        map.put("shopId", shopId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(map));
        HttpHelper.create().clearShopCar(body).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> bean) {
                if (mActivity == null) {
                    return;
                }
                // After clearing, the cart is reloaded instead of being reset locally, so
                // refreshShopCarInfo rebuilds the counts and bar from the server's state.
                findShopCarInfo();
            }
        });
    }

    public void findShopCarInfo() {
        // Loads the cart of type 2 for this shop at the user's address position; the result
        // replaces all cart state through refreshShopCarInfo.
        HttpHelper.create().shopCarInfo(shopId, null, null, "0", addressBean.longitude, addressBean.latitude, 2, "").enqueue(new BaseCallback<Bean<ShopCarInfoDto>>() {
            @Override
            protected void onSuccess(Bean<ShopCarInfoDto> dto) {
                refreshShopCarInfo(dto.getData());
            }
        });
    }

    /**
     * Receives the cart returned by a successful cartChange.
     */
    public interface ShopCartInfoBack {
        void onCartInfoBack(ShopCarInfoDto shopCarInfoDto);
    }
}
