/*
 * Edits an existing goods item that arrives as JSON. The form fields, a picture grid, a category
 * picker and start and end date pickers all write straight into one shared GoodsDto, which the
 * save button hands to the presenter along with the picture list. onCreate must build the picture
 * helper and run initView, which parses the DTO and creates the adapter, before config fills the
 * form; only then does it ask the presenter for the item's details by package id. Picked pictures
 * are uploaded and the returned URLs are appended to the grid, while category and date picks
 * rewrite the DTO and redraw the form.
 */
package com.bratetra.shop.ui.goods;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseActivity;
import com.bratetra.shop.callBack.NoParamListener;
import com.bratetra.shop.databinding.ActivityEditPackagesBinding;
import com.bratetra.shop.dto.GoodsDto;
import com.bratetra.shop.dto.ShopCategoryDto;
import com.bratetra.shop.helper.DateUtils;
import com.bratetra.shop.helper.PhotographHelper;
import com.bratetra.shop.helper.PictureHelper;
import com.bratetra.shop.helper.UploadImgHelper;
import com.bratetra.shop.ui.goods.adapter.GoodsImgAdapter;
import com.bratetra.shop.ui.goods.adapter.SelectClassifyAdapter;
import com.bratetra.shop.ui.goods.presenter.EditPackagesPresenter;
import com.bratetra.shop.utils.CheckBigImageDialog;
import com.bratetra.shop.utils.DialogUtils;
import com.bratetra.shop.utils.GsonUtils;
import com.bratetra.shop.utils.MyTextWatcher;
import com.bratetra.shop.utils.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class EditPackagesActivity extends BaseActivity<ActivityEditPackagesBinding, EditPackagesPresenter> implements View.OnClickListener {

    /**
     * Picture URLs shown in the grid. The adapter holds this same list, so it is changed in place
     * and each change is followed by notifyDataSetChanged instead of being replaced.
     */
    private final List<String> goodsImgList = new ArrayList<>();
    private GoodsImgAdapter goodsImgAdapter;
    /**
     * The one DTO that every watcher and picker writes into, and the object that save sends. It is
     * set from the intent JSON in initView and reassigned in config.
     */
    private GoodsDto goodsDto;
    private PictureHelper pictureHelper;
    private String categoryType = "1";
    /**
     * One pattern both parses the stored dates and formats picked ones, so a picked date written
     * back is read again unchanged by showDateDialog.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_packages);
        mBinding.setActivity(this);
        setPresenter(new EditPackagesPresenter(this));

        // Overwrites the default above with the intent extra, which is null if the caller did not
        // put one.
        categoryType = getIntent().getStringExtra("categoryType");
        pictureHelper = new PictureHelper(this, new PhotographHelper(this));
        // A picked file is uploaded first. Only the URL returned by the upload is added to the
        // grid.
        pictureHelper.setOnSuccessCallBack(file ->
                UploadImgHelper.upload(file, imgUrl -> {
                    goodsImgList.add(imgUrl);
                    goodsImgAdapter.notifyDataSetChanged();
                }));

        // Order matters here. initView parses goodsDto and creates goodsImgAdapter, and config
        // dereferences both; the detail request then needs the parsed package id.
        initView();
        config(goodsDto);
        presenter.findGoodsDetail(goodsDto.getPackageId());
    }

    private void initView() {
        //商品信息
        String goodsJson = getIntent().getStringExtra("goods");
        // The whole item arrives as JSON in the "goods" extra and is parsed into a fresh DTO that
        // this screen then edits in place.
        goodsDto = GsonUtils.getInstance().fromJson(goodsJson, GoodsDto.class);

        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvSave.setOnClickListener(this);
        mBinding.etYxStartTime.setOnClickListener(this);
        mBinding.etYxEndTime.setOnClickListener(this);
        mBinding.etUseTime.setOnClickListener(this);

        goodsImgAdapter = new GoodsImgAdapter(goodsImgList, this);
        // Four pictures per row.
        mBinding.rvImg.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.rvImg.setAdapter(goodsImgAdapter);
        goodsImgAdapter.setAddImgListener(new NoParamListener() {
            @Override
            public void listener() {
                pictureHelper.choicePicture();
            }

            @Override
            public void showBigPicListener(String url) {
                new CheckBigImageDialog(EditPackagesActivity.this, url, 1).showDialog();
            }
        });
        // List.remove(Object) drops only the first equal entry, so if the same URL appears twice,
        // one tap removes one copy.
        goodsImgAdapter.setDeleteListener(url -> {
            goodsImgList.remove(url);
            goodsImgAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                // Sends the DTO as the watchers and pickers left it, with the current picture list
                // passed separately.
                presenter.editGoods(goodsDto, goodsImgList);
                break;
            case R.id.ll_classify:
                presenter.findShopCategory("1");
                break;
            case R.id.etYxStartTime:
                // 1 selects the start date; any other value edits the end date.
                showDateDialog(1);
                break;
            case R.id.etYxEndTime:
                showDateDialog(2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result so the picture helper can pick up the result of the choice it
        // started, which then triggers the upload callback.
        pictureHelper.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Loads a DTO into the form. The comma-separated picture string is split into the grid, and a
     * missing or empty string leaves the grid empty. Each text field is filled, then given a
     * watcher that writes every edit back to the DTO.
     */
    public void config(GoodsDto goodsDto) {
        this.goodsDto = goodsDto;

        goodsImgList.clear();
        if (StringUtils.isNotEmpty(goodsDto.getGoodsPics())) {
            // For example "u1,u2" yields two grid entries.
            String[] imgs = goodsDto.getGoodsPics().split(",");
            goodsImgList.addAll(Arrays.asList(imgs));
        }
        goodsImgAdapter.notifyDataSetChanged();

        mBinding.etGoodsName.setText(StringUtils.removeNull(goodsDto.getGoodsName()));
        mBinding.etGoodsName.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                goodsDto.setGoodsName(s.toString());
            }
        });

        mBinding.etStock.setText(StringUtils.removeNull(goodsDto.getGoodsStock()));
        mBinding.etSalesPrice.setText(StringUtils.removeNull(goodsDto.getSalesPrice()));
        mBinding.etMarketPrice.setText(StringUtils.removeNull(goodsDto.getMarketPrice()));

        mBinding.etStock.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Empty text becomes 0, so clearing the field stores zero stock, while typing "12"
                // stores 12.
                Long stock = s.length() > 0 ? Long.parseLong(s.toString()) : 0L;
                goodsDto.setGoodsStock(stock);
            }
        });
        mBinding.etSalesPrice.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Prices are stored as the raw typed string, with no parsing.
                goodsDto.setSalesPrice(s.toString());
            }
        });
        mBinding.etMarketPrice.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                goodsDto.setMarketPrice(s.toString());
            }
        });
        // The date fields have no watchers, so they are drawn from the DTO here.
        configDate();
    }

    /**
     * Lists the given categories in a dialog. Picking one closes the dialog, stores the category
     * name and id and the pictures as they are now, and refills the form.
     */
    public void selectClassify(List<ShopCategoryDto> shopCategoryDtoList) {
        Dialog bottomDialog = DialogUtils.getDialog(R.layout.dialog_select_classify, this);
        RecyclerView rvList = bottomDialog.findViewById(R.id.rv_list);
        SelectClassifyAdapter adapter = new SelectClassifyAdapter(shopCategoryDtoList, this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(shopCategoryDto -> {
            bottomDialog.dismiss();
            goodsDto.setCategoryName(shopCategoryDto.getCategoryName());
            goodsDto.setCategoryId(shopCategoryDto.getCategoryId());
            // config rebuilds the grid from goodsPics, so the current list is joined back into it
            // first. Without this step, pictures added or removed since the last config would be
            // undone. A list of [u1, u2] becomes "u1,u2".
            goodsDto.setGoodsPics(TextUtils.join(",", goodsImgList));
            config(goodsDto);
        });
    }

    /**
     * Opens a date picker preset to the stored start date (isStart 1) or end date. An empty or
     * unparseable stored value falls back to now, because a failed parse leaves the default in
     * place.
     */
    private void showDateDialog(int isStart) {
        Date startTimeDate = new Date();
        if (StringUtils.isNotEmpty(goodsDto.getStartTime())) {
            try {
                startTimeDate = simpleDateFormat.parse(goodsDto.getStartTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        Date endTimeDate = new Date();
        if (StringUtils.isNotEmpty(goodsDto.getEndTime())) {
            try {
                endTimeDate = simpleDateFormat.parse(goodsDto.getEndTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Both dates are parsed, but only the chosen one presets the picker. The pick is written
        // back as yyyy-MM-dd into the matching field, and both date fields are redrawn.
        DateUtils.showDateDialog(isStart == 1 ? startTimeDate : endTimeDate,
                this, date -> {
                    if (isStart == 1) {
                        goodsDto.setStartTime(simpleDateFormat.format(date));
                    } else {
                        goodsDto.setEndTime(simpleDateFormat.format(date));
                    }
                    configDate();
                });
    }

    /**
     * Shows the DTO's dates. It runs after config and after each date pick.
     */
    private void configDate() {
        mBinding.etYxStartTime.setText(StringUtils.removeNull(goodsDto.getStartTime()));
        mBinding.etYxEndTime.setText(StringUtils.removeNull(goodsDto.getEndTime()));
    }
}
