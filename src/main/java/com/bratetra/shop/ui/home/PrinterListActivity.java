/*
 * Lists saved printers with swipe-to-delete, a rename dialog and a button that opens the add
 * screen. The list is requested from the presenter on every onResume and on pull-down. refreshData
 * replaces the whole list and switches between the list and the empty view. Deletion and renaming
 * are handed to the presenter, a confirmed delete comes back through onRemovedSuccess, and
 * findDataAllFinish stops the refresh spinner.
 */
package com.bratetra.shop.ui.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseActivity;
import com.bratetra.shop.databinding.ActivityPrinterListBinding;
import com.bratetra.shop.dto.PrinterDto;
import com.bratetra.shop.ui.home.adapter.PrinterAdapter;
import com.bratetra.shop.ui.home.presenter.PrinterListPresenter;
import com.bratetra.shop.utils.DialogUtils;
import com.bratetra.shop.utils.KeyBoardUtils;
import com.bratetra.shop.utils.ToastUtils;
import com.bratetra.shop.utils.Utils;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.ArrayList;
import java.util.List;

public class PrinterListActivity extends BaseActivity<ActivityPrinterListBinding, PrinterListPresenter> implements View.OnClickListener {

    private final List<PrinterDto> list = new ArrayList<>();
    private PrinterAdapter adapter;

    public static void startActivity(Activity context) {
        Intent intent = new Intent(context, PrinterListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_printer_list);
        mBinding.setActivity(this);
        setPresenter(new PrinterListPresenter(this));
        initView();
    }

    private void initView() {
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvAdd.setOnClickListener(this);

        // Every row gets one right-side delete item, sized in pixels through Utils.getPx.
        SwipeMenuCreator mSwipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
            SwipeMenuItem deleteItem = new SwipeMenuItem(PrinterListActivity.this);
            deleteItem.setText("删除").setTextSize(14).setTextColor(getResources().getColor(R.color.white))
                    .setBackground(R.drawable.bg_e36256_corners_10)
                    .setWidth(Utils.getPx(PrinterListActivity.this, 50))
                    .setHeight(Utils.getPx(PrinterListActivity.this, 90));
            rightMenu.addMenuItem(deleteItem);
        };
        mBinding.rvList.setSwipeMenuCreator(mSwipeMenuCreator);
        // adapterPosition indexes the same list the adapter was built from; the row is not removed
        // here, only later in onRemovedSuccess.
        mBinding.rvList.setOnItemMenuClickListener((menuBridge, adapterPosition) -> {
            menuBridge.closeMenu();
            final PrinterDto data = list.get(adapterPosition);
            presenter.remove(data);

        });

        // The adapter is created from the final list field, which is only cleared and refilled,
        // never reassigned.
        adapter = new PrinterAdapter(list, this);
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvList.setAdapter(adapter);
        adapter.setOnItemCLick(new PrinterAdapter.OnItemCLick() {
            @Override
            public void onEdit(PrinterDto data) {
                showEditDialog(data);
            }
        });
        mBinding.swipeRefresh.setColorSchemeResources(R.color.main_color);
        mBinding.swipeRefresh.setOnRefreshListener(() -> presenter.list());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every return, including coming back from AddPrinterActivity,
        // so the list is requested again each time.
        presenter.list();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tvAdd) {
            AddPrinterActivity.startActivity(PrinterListActivity.this);
        }
    }

    public void refreshData(List<PrinterDto> dto) {
        // Always starts from an empty list, so this is a full replacement, never an append; null
        // and empty input both show the empty view.
        list.clear();
        if (dto != null && dto.size() > 0) {
            mBinding.rvList.setVisibility(View.VISIBLE);
            mBinding.empty.setVisibility(View.GONE);
            list.addAll(dto);
        } else {
            mBinding.rvList.setVisibility(View.GONE);
            mBinding.empty.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    public void onRemovedSuccess(PrinterDto printerDto) {
        // List.remove matches by equals, so a PrinterDto not found in the list changes nothing,
        // but visibility and the redraw still run.
        list.remove(printerDto);
        if (list.size() == 0) {
            mBinding.rvList.setVisibility(View.GONE);
            mBinding.empty.setVisibility(View.VISIBLE);
        } else {
            mBinding.rvList.setVisibility(View.VISIBLE);
            mBinding.empty.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }


    public void findDataAllFinish() {
        // Stops the pull-down spinner started by the refresh listener.
        mBinding.swipeRefresh.setRefreshing(false);
    }

    /**
     * Opens a rename dialog prefilled with the printer's current name; cancel only hides the
     * keyboard and dismisses.
     */
    public void showEditDialog(PrinterDto data) {
        final Dialog dialog = DialogUtils.getDialog(R.layout.dialog_modify_name, this);
        final EditText etName = dialog.findViewById(R.id.etName);
        final View dialog_cancel = dialog.findViewById(R.id.dialog_cancel);
        final View dialog_submit = dialog.findViewById(R.id.dialog_submit);
        etName.setText(data.name);
        dialog_cancel.setOnClickListener(v -> {
            KeyBoardUtils.hideKeyboard(this);
            dialog.dismiss();
        });
        dialog_submit.setOnClickListener(v -> {
            // Trimming first rejects names made only of spaces, e.g. "  " shows the toast and
            // keeps the dialog open.
            if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                ToastUtils.show(getResources().getString(R.string.toast_printer_name));
                return;
            }
            KeyBoardUtils.hideKeyboard(this);
            // The trimmed name is written into the same object held in the list before the update
            // call, so the list entry keeps the new name whatever the update returns.
            data.name = etName.getText().toString().trim();
            presenter.update(data);
            dialog.dismiss();
        });

    }
}
