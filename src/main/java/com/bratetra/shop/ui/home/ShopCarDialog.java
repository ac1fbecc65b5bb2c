/*
 * A bottom-sheet DialogFragment that lists cart items with total quantity and delivery fee. Add,
 * reduce, clear and submit taps only call listeners that the caller sets; the caller changes the
 * cart and then passes the new snapshot to initView. initView keeps the freight from the previous
 * snapshot when the new one has none. It can run before the view exists, and it closes the dialog
 * once the cart is empty.
 */
package com.bratetra.shop.ui.home;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.shop.R;
import com.bratetra.shop.callBack.CallBack;
import com.bratetra.shop.callBack.NoParamOneListener;
import com.bratetra.shop.dto.CartInfoDto;
import com.bratetra.shop.dto.ShopCarInfoDto;
import com.bratetra.shop.ui.home.adapter.CarGoodsAdapter;
import com.bratetra.shop.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车明细（底部弹出）：列出已选物品，可加减数量、清空；加减和清空只回调给调用方，
 * 调用方改完购物车后用 initView 刷新
 */
public class ShopCarDialog extends DialogFragment {

    /**
     * The latest cart snapshot; replaced on each initView and read when the view is first built.
     */
    private ShopCarInfoDto shopCarInfoDto;
    private final FragmentActivity mActivity;
    /**
     * The list the adapter was built with; initView refills it in place.
     */
    private final List<CartInfoDto> list = new ArrayList<>();
    private CarGoodsAdapter adapter;
    private TextView tvNum;
    private TextView tvFreight;

    /**
     * All listeners are optional; a null listener turns its tap into a no-op, except submit, which
     * then just closes the dialog.
     */
    private NoParamOneListener clearListener;
    private CallBack<CartInfoDto> addListener;
    private CallBack<CartInfoDto> reduceListener;
    private NoParamOneListener submitListener;

    /**
     * @param cartGoodsType 购物车商品类型 0:普通商品 1:活动商品；明细里两种一样显示
     */
    public ShopCarDialog(ShopCarInfoDto shopCarInfoDto, FragmentActivity activity, String cartGoodsType) {
        this.shopCarInfoDto = shopCarInfoDto;
        this.mActivity = activity;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removes the title bar so only the custom layout shows.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_shop_car, container, false);
        tvNum = view.findViewById(R.id.tv_num);
        tvFreight = view.findViewById(R.id.tv_freight);
        RecyclerView rvList = view.findViewById(R.id.rv_list);
        adapter = new CarGoodsAdapter(mActivity, list);
        // 监听在点击时才读取，调用方可以在 show 之后再设置
        adapter.setAddListener(dto -> {
            if (addListener != null) {
                addListener.callBack(dto);
            }
        });
        adapter.setReduceListener(dto -> {
            if (reduceListener != null) {
                reduceListener.callBack(dto);
            }
        });
        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvList.setAdapter(adapter);
        // The dialog closes before the listener runs, so the caller does not have to dismiss it
        // after clearing.
        view.findViewById(R.id.tv_clear).setOnClickListener(v -> {
            dismiss();
            if (clearListener != null) {
                clearListener.listener();
            }
        });
        // With a submit listener set, the dialog stays open and the listener decides whether to
        // dismiss it.
        view.findViewById(R.id.tv_submit).setOnClickListener(v -> {
            if (submitListener != null) {
                submitListener.listener();
            } else {
                dismiss();
            }
        });
        // Renders the constructor's snapshot; the adapter exists by now, so initView fills the
        // list.
        initView(shopCarInfoDto);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Size and gravity are set in onStart, when the dialog window exists: full width, content
        // height, anchored to the bottom.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * 用购物车的最新数据刷新；购物车已空时关闭
     */
    public void initView(ShopCarInfoDto dto) {
        if (dto == null) {
            return;
        }
        // 运费在 OutGoodsDialog 里按收货地址设置，接口返回的购物车里没有
        if (StringUtils.isEmpty(dto.getFreightPrice()) && shopCarInfoDto != null) {
            dto.setFreightPrice(shopCarInfoDto.getFreightPrice());
        }
        shopCarInfoDto = dto;
        // Before onCreateView runs, only the snapshot is stored; onCreateView then renders it.
        if (adapter == null) {
            return;
        }
        list.clear();
        list.addAll(dto.getCartList());
        adapter.notifyDataSetChanged();
        // Sums item quantities, counting a null quantity as 0; items with 2 and 3 show "共5件".
        long num = 0;
        for (CartInfoDto item : list) {
            num += item.getProductNumber() == null ? 0 : item.getProductNumber();
        }
        tvNum.setText("共" + num + "件");
        tvFreight.setText("配送费 ￥" + StringUtils.removeNull(dto.getFreightPrice()));
        // Closes automatically once the cart is empty, but only while the dialog is actually
        // showing.
        if (list.size() == 0 && getDialog() != null && getDialog().isShowing()) {
            dismiss();
        }
    }

    public void setClearListener(NoParamOneListener clearListener) {
        this.clearListener = clearListener;
    }

    public void setAddListener(CallBack<CartInfoDto> addListener) {
        this.addListener = addListener;
    }

    public void setReduceListener(CallBack<CartInfoDto> reduceListener) {
        this.reduceListener = reduceListener;
    }

    public void setSubmitListener(NoParamOneListener submitListener) {
        this.submitListener = submitListener;
    }
}
