/*
 * A screen listing building-and-floor entries, with a filter by building name.
 * BuildingListPresenter does the loading through listBuildingFlo, listBuilding and delete, and
 * reports back through the dataBack field, which updates the shared list and redraws the adapter.
 * At start it loads entries for the current buildingName. Tapping the building label shows a
 * loading dialog, fetches building names and opens a wheel picker; picking a name stores it, shows
 * it on the label and reloads. The add button opens BuildingAddDialog, whose success reloads the
 * list, and each row's delete icon asks the presenter to delete, removing the row when the delete
 * callback arrives.
 */
package com.bratetra.shop.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseActivity;
import com.bratetra.shop.base.BaseRVAdapter;
import com.bratetra.shop.base.BaseViewHolder;
import com.bratetra.shop.databinding.ActivityBuildingListBinding;
import com.bratetra.shop.dto.FloorDto;
import com.bratetra.shop.dto.SelectWheelDto;
import com.bratetra.shop.helper.DateUtils;
import com.bratetra.shop.ui.home.presenter.BuildingListPresenter;
import com.bratetra.shop.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class BuildingListActivity extends BaseActivity<ActivityBuildingListBinding, BuildingListPresenter> implements View.OnClickListener{

    public static void startActivity(Activity context){
        context.startActivity(new Intent(context, BuildingListActivity.class));
    }

    private BaseRVAdapter adapter;
    /**
     * The single list backs the adapter; refreshData and onRemovedSuccess change it in place and
     * then call notifyDataSetChanged.
     */
    private final List<FloorDto> list = new ArrayList<>();
    //选择的楼栋名字
    public String buildingName = "";
    /**
     * Remembers the last wheel index so the picker reopens on the previous choice.
     */
    private int mSelectPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置状态栏字体颜色
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_building_list);
        mBinding.setActivity(this);
        setPresenter(new BuildingListPresenter());
        initView();
    }

    private void initView() {
        mBinding.ivBack.setOnClickListener(this);
        adapter = new BaseRVAdapter<FloorDto>(BuildingListActivity.this, list) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_building_desc;
            }
            @Override
            public void onBind(BaseViewHolder holder, int position) {
                TextView tvDesc = holder.getView(R.id.tvDesc);
                tvDesc.setText(list.get(position).buildingName + "," + list.get(position).floorName);
                ImageView ivDelete = holder.getView(R.id.ivDelete);
                ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row is read from the list when the icon is tapped, using the
                        // position from the last bind; every change to the list is followed by
                        // notifyDataSetChanged, which rebinds rows so positions stay in step.
                        presenter.delete(list.get(position),dataBack);
                    }
                });
            }
        };
        mBinding.rvList.setAdapter(adapter);
        // Pull-to-refresh is turned off; reloads happen only through the explicit presenter calls.
        mBinding.swipeRefresh.setEnabled(false);
        mBinding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuildingAddDialog buildingAddDialog = new BuildingAddDialog(BuildingListActivity.this,"");
                buildingAddDialog.setOnDialogClick(new BuildingAddDialog.OnDialogListener() {
                    @Override
                    public void onOK() {
                        // After an add, the list reloads with the building filter currently
                        // chosen, so the new entry appears only if it matches that filter.
                        presenter.listBuildingFlo(buildingName,dataBack);
                    }
                });
                buildingAddDialog.show();
            }
        });
        // The initial load uses buildingName as it stands before any pick is made.
        presenter.listBuildingFlo(buildingName,dataBack);
        mBinding.tvBuilding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading dialog shown here is closed in onListBuildingBack or
                // findDataAllFinish.
                showDialog();
                presenter.listBuilding(dataBack);
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


    /**
     * 刷新列表
     */
    public void refreshData(List<FloorDto> list) {
        // The list is cleared first, so a null or empty result empties the rows and shows the
        // empty view instead of leaving stale entries.
        this.list.clear();
        if (list != null && list.size() > 0) {
            mBinding.rvList.setVisibility(View.VISIBLE);
            mBinding.empty.setVisibility(View.GONE);
            this.list.addAll(list);
        } else {
            mBinding.rvList.setVisibility(View.GONE);
            mBinding.empty.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 移除成功
     */
    public void onRemovedSuccess(FloorDto dto) {
        // List.remove(Object) matches by equals; if nothing matches, the list is unchanged, but
        // the empty or list visibility is still recomputed and the adapter redrawn.
        list.remove(dto);
        if (list.size() == 0) {
            mBinding.rvList.setVisibility(View.GONE);
            mBinding.empty.setVisibility(View.VISIBLE);
        } else {
            mBinding.rvList.setVisibility(View.VISIBLE);
            mBinding.empty.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * A field initializer, so the callback exists before onCreate runs initView and passes it to
     * the presenter.
     */
    BuildingListPresenter.DataBack dataBack = new BuildingListPresenter.DataBack() {
        @Override
        public void findDataAllFinish() {
            dismissDialog();
        }

        @Override
        public void onBuildingFloBack(List<FloorDto> list) {
            refreshData(list);
        }

        @Override
        public void onDelete(FloorDto floorDto) {
            onRemovedSuccess(floorDto);
        }

        @Override
        public void onListBuildingBack(List<String> list) {
            dismissDialog();
            List<SelectWheelDto> selectWheelDtoList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                selectWheelDtoList.add(new SelectWheelDto(list.get(i)));
            }
            // An empty building list shows a toast and opens no picker, leaving the current filter
            // as it was.
            if(selectWheelDtoList.size()==0){
                ToastUtils.show("暂无可选择的楼栋");
                return;
            }
            // The picker opens at the previous index, for example 2 if the third building was
            // chosen last time; the chosen index then sets the filter name, the label and triggers
            // a reload for that building.
            DateUtils.showSelectDialog(BuildingListActivity.this,selectWheelDtoList, mSelectPosition, index -> {
                mSelectPosition = index;
                buildingName = selectWheelDtoList.get(mSelectPosition).descName;
                mBinding.tvBuilding.setText(buildingName);
                presenter.listBuildingFlo(buildingName,dataBack);
            });
        }
    };
}
