/*
 * A bottom-sheet dialog that lists fixed reason strings in a ReasonListAdapter. Confirm passes
 * adapter.getSelect() to the callback and closes; cancel only closes. The reasons are chosen by
 * type when the view is created. onStart, which runs after the dialog exists, stretches the window
 * to full width and pins it to the bottom.
 */
package com.bratetra.shop.ui.order.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.shop.R;
import com.bratetra.shop.callBack.CallBack;
import com.bratetra.shop.ui.order.adapter.ReasonListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 选择原因弹窗。type 为 "cancel" 时列出拒绝取消订单的原因，确定后把选中的原因交给 callBack。
 */
public class ReasonListDialog extends DialogFragment {

    /**
     * Any value other than "cancel" yields an empty reason list.
     */
    private final String type;
    private CallBack<String> callBack;

    public ReasonListDialog(String type) {
        this.type = type;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_reason_list, container, false);
        // getReasons runs once per view creation, so the list stays fixed while the dialog is
        // open.
        ReasonListAdapter adapter = new ReasonListAdapter(getContext(), getReasons());
        RecyclerView rvReason = view.findViewById(R.id.rv_reason);
        rvReason.setLayoutManager(new LinearLayoutManager(getContext()));
        rvReason.setAdapter(adapter);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // The callback is optional, and confirming dismisses either way; what getSelect
            // returns when nothing is picked is up to ReasonListAdapter.
            if (callBack != null) {
                callBack.callBack(adapter.getSelect());
            }
            dismiss();
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() can be null, for example when the fragment is not shown as a dialog; in that
        // case the window is left as it is.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    private List<String> getReasons() {
        // A fresh list on each call, with entries in display order; only the "cancel" type adds
        // any.
        List<String> list = new ArrayList<>();
        if ("cancel".equals(type)) {
            list.addAll(Arrays.asList("商品已制作完成", "商品已出餐", "骑手已取货", "商品已送达", "其他原因"));
        }
        return list;
    }

    public void setCallBack(CallBack<String> callBack) {
        this.callBack = callBack;
    }
}
