/*
 * Edits the categories of one type, taken from the "categoryType" intent extra, and shows them in
 * a list. After setup the presenter is asked for that type's categories, and refreshAdapter
 * replaces the shown list in place. Tapping a row opens a dialog filled with that category's
 * status and name. The answer is applied to a copy, so the shown row does not change until a
 * refresh. The add button opens the same dialog empty and hands the new status and name to the
 * presenter.
 */
package com.bratetra.shop.ui.goods;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseActivity;
import com.bratetra.shop.databinding.ActivityEditClassifyBinding;
import com.bratetra.shop.dto.ShopCategoryDto;
import com.bratetra.shop.ui.goods.adapter.EditClassifyAdapter;
import com.bratetra.shop.ui.goods.helper.ClassifyDialogHelper;
import com.bratetra.shop.ui.goods.presenter.EditClassifyPresenter;

import java.util.ArrayList;
import java.util.List;

public class EditClassifyActivity extends BaseActivity<ActivityEditClassifyBinding, EditClassifyPresenter> implements View.OnClickListener {

    /**
     * Owned by the adapter too; refreshAdapter changes it in place so the adapter keeps seeing the
     * same list.
     */
    private final List<ShopCategoryDto> list = new ArrayList<>();

    private EditClassifyAdapter adapter;
    /**
     * The "1" default is overwritten in onCreate by the intent extra, which is null if the extra
     * is absent.
     */
    private String state, categoryType = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_classify);
        mBinding.setActivity(this);
        // The presenter must exist before findData is called below.
        setPresenter(new EditClassifyPresenter(this));
        categoryType = getIntent().getStringExtra("categoryType");
        initView();
        presenter.findData(categoryType);
    }

    private void initView() {
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvDetermine.setOnClickListener(this);
        mBinding.tvAdd.setOnClickListener(this);

        adapter = new EditClassifyAdapter(list, this);
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvList.setAdapter(adapter);
        // false opens the dialog in edit mode. The changes go onto a copy, so the shown dto is
        // untouched if the presenter's change call fails.
        adapter.setOnItemClickListener(dto -> new ClassifyDialogHelper().showDialog(false, dto.getCategoryStatus(), dto.getCategoryName(), this, (state, name) -> {
            ShopCategoryDto tempDto = dto.copy();
            tempDto.setCategoryStatus(state);
            tempDto.setCategoryName(name);
            presenter.change(tempDto, categoryType);
        }));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
            // Back and confirm both just close the screen; each add or edit has already been sent
            // through the presenter.
            case R.id.tv_determine:
                finish();
                break;
            case R.id.tv_add:
                // true opens the dialog in add mode, starting with status "0" and an empty name.
                new ClassifyDialogHelper().showDialog(true, "0", "", this, (state, name) -> presenter.add(state, name, categoryType));
                break;
        }
    }

    /**
     * Clears and refills the same list instance rather than replacing it, because the adapter
     * holds that reference.
     */
    public void refreshAdapter(List<ShopCategoryDto> list) {
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }

}
