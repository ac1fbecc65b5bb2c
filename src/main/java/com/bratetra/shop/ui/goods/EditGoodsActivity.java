/*
 * Edits one goods item passed as JSON in the "goods" intent extra. initView parses it and builds
 * the picture and spec grids, config fills the form from it, and the presenter then fetches the
 * details by stgId. Text watchers write edits straight into goodsDto or into the selected spec
 * (productsDto), so saving sends those changed objects together with the picture list. For goods
 * with specs ("1"), stock, prices and the spec picture belong to the selected spec; otherwise they
 * belong to the goods. A picked file is uploaded, and its url goes to the goods pictures or the
 * selected spec according to selectPicType.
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

import com.bumptech.glide.Glide;
import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseActivity;
import com.bratetra.shop.callBack.NoParamListener;
import com.bratetra.shop.databinding.ActivityEditGoodsBinding;
import com.bratetra.shop.dto.GoodsDto;
import com.bratetra.shop.dto.ProductsDto;
import com.bratetra.shop.dto.ShopCategoryDto;
import com.bratetra.shop.helper.PhotographHelper;
import com.bratetra.shop.helper.PictureHelper;
import com.bratetra.shop.helper.UploadImgHelper;
import com.bratetra.shop.ui.goods.adapter.GoodsImgAdapter;
import com.bratetra.shop.ui.goods.adapter.GoodsSpeAdapter;
import com.bratetra.shop.ui.goods.adapter.SelectClassifyAdapter;
import com.bratetra.shop.ui.goods.presenter.EditGoodsPresenter;
import com.bratetra.shop.utils.CheckBigImageDialog;
import com.bratetra.shop.utils.DialogUtils;
import com.bratetra.shop.utils.GsonUtils;
import com.bratetra.shop.utils.MyTextWatcher;
import com.bratetra.shop.utils.StringUtils;
import com.bratetra.shop.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * 商品编辑
 */
public class EditGoodsActivity extends BaseActivity<ActivityEditGoodsBinding, EditGoodsPresenter> implements View.OnClickListener {

    /**
     * Parsed in initView and replaced whenever config runs; the save button and every watcher act
     * on the current one.
     */
    private GoodsDto goodsDto;
    /**
     * The spec that the stock, price and spec-picture controls edit. It is null for goods without
     * specs, which sends those edits to goodsDto.
     */
    private ProductsDto productsDto;
    private GoodsImgAdapter goodsImgAdapter;
    private GoodsSpeAdapter goodsSpeAdapter;
    private PictureHelper pictureHelper;

    /**
     * Urls of the goods pictures. Uploads and deletes change only this list. It is joined into
     * goodsPics only when a category is picked, and on save it is passed to editGoods beside
     * goodsDto.
     */
    private final List<String> goodsImgList = new ArrayList<>();
    private final List<ProductsDto> speList = new ArrayList<>();

    private int selectPicType = 1; // 1商品图片 2规格图片
    /**
     * Read from the intent in onCreate and passed on when categories are requested.
     */
    private String stgClassify = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_goods);
        mBinding.setActivity(this);
        setPresenter(new EditGoodsPresenter(this));
        stgClassify = getIntent().getStringExtra("stgClassify");
        pictureHelper = new PictureHelper(this, new PhotographHelper(this));
        // The upload completes after the pick, so selectPicType and productsDto are read when
        // the file is picked. For type 2, the url goes into the spec selected then, and shows only
        // while that spec is still selected.
        pictureHelper.setOnSuccessCallBack(file -> {
            int picType = selectPicType;
            ProductsDto pickedProductsDto = productsDto;
            UploadImgHelper.upload(file, url -> {
                if (picType == 1) {
                    goodsImgList.add(url);
                    goodsImgAdapter.notifyDataSetChanged();
                } else {
                    pickedProductsDto.setProductUrl(url);
                    if (pickedProductsDto != productsDto) return;
                    Glide.with(EditGoodsActivity.this)
                            .load(url)
                            .placeholder(R.mipmap.ic_add)
                            .error(R.mipmap.ic_add)
                            .into(mBinding.dggImg);
                }
            });
        });

        // initView must run first: it parses goodsDto and creates both adapters, and config
        // dereferences all three.
        initView();
        config(goodsDto);
        // Asks for the full details by the stgId from the intent JSON.
        presenter.findGoodsDetail(goodsDto.getStgId());
    }

    private void initView() {
        String goodsStr = getIntent().getStringExtra("goods");
        // goodsDto comes only from this extra, so the JSON must hold at least stgId and
        // isSpecification for onCreate to go on.
        goodsDto = GsonUtils.getInstance().fromJson(goodsStr, GoodsDto.class);

        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvSave.setOnClickListener(this);
        mBinding.llClassify.setOnClickListener(this);

        goodsImgAdapter = new GoodsImgAdapter(goodsImgList, this);
        mBinding.rvImg.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.rvImg.setAdapter(goodsImgAdapter);
        // The add tile sets type 1 before picking, so the upload callback appends the url to
        // goodsImgList.
        goodsImgAdapter.setAddImgListener(new NoParamListener() {
            @Override
            public void listener() {
                selectPicType = 1;
                pictureHelper.choicePicture();
            }

            @Override
            public void showBigPicListener(String path) {
                new CheckBigImageDialog(EditGoodsActivity.this, path, 1).showDialog();
            }
        });
        // List.remove with a value drops only the first equal entry, so if a url appears twice the
        // other copy stays.
        goodsImgAdapter.setDeleteListener(path -> {
            goodsImgList.remove(path);
            goodsImgAdapter.notifyDataSetChanged();
        });

        goodsSpeAdapter = new GoodsSpeAdapter(speList, this);
        mBinding.rvSpe.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.rvSpe.setAdapter(goodsSpeAdapter);

        // An empty url means the selected spec has no picture yet. The click then starts a pick as
        // type 2; otherwise it opens the current picture large.
        mBinding.dggImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(productsDto.getProductUrl())) {
                    selectPicType = 2;
                    pictureHelper.choicePicture();
                } else {
                    new CheckBigImageDialog(EditGoodsActivity.this, productsDto.getProductUrl(), 1).showDialog();
                }
            }
        });

        mBinding.dggDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the selected spec's url. Loading "" shows ic_add. A spec left without a
                // url makes the save check below refuse to save.
                productsDto.setProductUrl("");
                Glide.with(EditGoodsActivity.this)
                        .load("")
                        .placeholder(R.mipmap.ic_add)
                        .error(R.mipmap.ic_add)
                        .into(mBinding.dggImg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                // Goods with specs need a picture on every spec. A single empty url blocks the
                // save with a toast, while goods without specs skip the check.
                boolean flag = true;
                if ("1".equals(goodsDto.getIsSpecification()) && goodsDto.getProducts() != null) {
                    for (ProductsDto dto : goodsDto.getProducts()) {
                        if (TextUtils.isEmpty(dto.getProductUrl())) {
                            flag = false;
                        }
                    }
                }
                if (flag) {
                    // goodsDto already holds the text edits from the watchers; the pictures go
                    // separately as the current list.
                    presenter.editGoods(goodsDto, goodsImgList);
                } else {
                    ToastUtils.show("商品规格图片为空");
                }
                break;
            case R.id.ll_classify:
                // Asks the presenter for categories using stgClassify; selectClassify is the
                // method that shows such a list for picking.
                presenter.findShopCategory(stgClassify);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so pictureHelper can finish a pick or capture and hand the file to the success
        // callback set in onCreate.
        pictureHelper.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Runs from onCreate and again after a category is picked. It rebuilds both lists from the
     * given dto and makes it the one every watcher writes to.
     */
    public void config(GoodsDto goodsDto) {
        this.goodsDto = goodsDto;
        // Cleared every time, so goods without specs leave the spec grid empty.
        speList.clear();
        // The spec list is filled only when isSpecification is "1" and products are sent.
        if ("1".equals(goodsDto.getIsSpecification()) && goodsDto.getProducts() != null) {
            speList.addAll(goodsDto.getProducts());
            // A new adapter highlights the first spec again, the one productsDto is set to below.
            mBinding.rvSpe.setAdapter(goodsSpeAdapter = new GoodsSpeAdapter(speList, this));
        }

        // Rebuilt from goodsPics. For example "a.jpg,b.jpg" gives two entries, and an empty or
        // null value gives none.
        goodsImgList.clear();
        if (StringUtils.isNotEmpty(goodsDto.getGoodsPics())) {
            String srcs[] = goodsDto.getGoodsPics().split(",");
            goodsImgList.addAll(Arrays.asList(srcs));
        }
        goodsImgAdapter.notifyDataSetChanged();

        mBinding.etGoodsName.setText(StringUtils.removeNull(goodsDto.getGoodsName()));
        mBinding.etDesc.setText(StringUtils.removeNull(goodsDto.getGoodsDesc()));
        mBinding.etClassify.setText(StringUtils.removeNull(goodsDto.getCategoryName()));
        // Each call of config adds another watcher. The earlier ones write into the same goodsDto
        // field, because config keeps this.goodsDto as the dto passed in.
        mBinding.etGoodsName.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                goodsDto.setGoodsName(s.toString());
            }
        });
        mBinding.etDesc.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                goodsDto.setGoodsDesc(s.toString());
            }
        });

        // The first spec becomes the selected one, and the stock and price fields show its values.
        if ("1".equals(goodsDto.getIsSpecification())) {
            if (goodsDto.getProducts() != null && goodsDto.getProducts().size() > 0) {
                mBinding.llSpe.setVisibility(View.VISIBLE);

                productsDto = goodsDto.getProducts().get(0);
                mBinding.etStock.setText(StringUtils.removeZeros(String.valueOf(productsDto.getProductNumber())));
                mBinding.etSalesPrice.setText(StringUtils.removeZeros(productsDto.getProductSalePrice()));
                mBinding.etMarketPrice.setText(StringUtils.removeZeros(productsDto.getProductPrice()));

                mBinding.dggImageLinear.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load(TextUtils.isEmpty(productsDto.getProductUrl()) ? "" : productsDto.getProductUrl())
                        .placeholder(R.mipmap.ic_add)
                        .error(R.mipmap.ic_add)
                        .into(mBinding.dggImg);
            }
        } else {
            mBinding.llSpe.setVisibility(View.GONE);
            mBinding.dggImageLinear.setVisibility(View.GONE);

            // Clearing the selection sends the stock and price watchers to goodsDto.
            productsDto = null;
            mBinding.etStock.setText(StringUtils.removeZeros(String.valueOf(goodsDto.getGoodsStock())));
            mBinding.etSalesPrice.setText(StringUtils.removeZeros(goodsDto.getSalesPrice()));
            mBinding.etMarketPrice.setText(StringUtils.removeZeros(goodsDto.getMarketPrice()));
        }

        // productsDto is switched before the setText calls. Each setText fires the stock and price
        // watchers, so they must write the shown values back into the new spec and not change the
        // previous one.
        goodsSpeAdapter.setOnItemClickListener(spec -> {
            productsDto = spec;
            mBinding.etStock.setText(StringUtils.removeZeros(String.valueOf(productsDto.getProductNumber())));
            mBinding.etSalesPrice.setText(StringUtils.removeZeros(productsDto.getProductSalePrice()));
            mBinding.etMarketPrice.setText(StringUtils.removeZeros(productsDto.getProductPrice()));

            Glide.with(this)
                    .load(TextUtils.isEmpty(productsDto.getProductUrl()) ? "" : productsDto.getProductUrl())
                    .placeholder(R.mipmap.ic_add)
                    .error(R.mipmap.ic_add)
                    .into(mBinding.dggImg);
        });
        mBinding.etStock.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Empty text is stored as 0, so "" gives 0 and "15" gives 15. Text that is not a
                // whole number makes Long.parseLong throw NumberFormatException.
                Long stock = 0L;
                if (s.length() > 0) {
                    stock = Long.parseLong(s.toString());
                }
                // With no spec selected (goods without specs, or none sent), the goods itself is
                // edited; otherwise the selected spec is.
                if (productsDto == null) {
                    goodsDto.setGoodsStock(stock);
                } else {
                    productsDto.setProductNumber(stock);
                }
            }
        });
        mBinding.etSalesPrice.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Prices are stored as the raw typed text, with no parsing.
                if (productsDto == null) {
                    goodsDto.setSalesPrice(s.toString());
                } else {
                    productsDto.setProductSalePrice(s.toString());
                }
            }
        });
        mBinding.etMarketPrice.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (productsDto == null) {
                    goodsDto.setMarketPrice(s.toString());
                } else {
                    productsDto.setProductPrice(s.toString());
                }
            }
        });
    }

    /**
     * Removes every category with status "1" from the given list in place, so the caller's list
     * shrinks too, and only the rest are offered.
     */
    public void selectClassify(List<ShopCategoryDto> list) {
        Iterator<ShopCategoryDto> it = list.iterator();
        while (it.hasNext()) {
            if ("1".equals(it.next().getCategoryStatus())) {
                it.remove();
            }
        }

        Dialog dialog = DialogUtils.getDialog(R.layout.dialog_select_classify, this);
        RecyclerView rvList = dialog.findViewById(R.id.rv_list);
        SelectClassifyAdapter adapter = new SelectClassifyAdapter(list, this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        // Picking a category closes the dialog and stores its name and id and the pictures as they
        // are now, then re-renders through config.
        adapter.setOnItemClickListener(dto -> {
            dialog.dismiss();
            goodsDto.setCategoryName(dto.getCategoryName());
            goodsDto.setCategoryId(dto.getCategoryId());
            // config rebuilds goodsImgList from goodsPics, so the current pictures are joined
            // first. For example [a, b] becomes "a,b", which keeps uploads and deletes made since
            // the screen opened.
            goodsDto.setGoodsPics(TextUtils.join(",", goodsImgList));
            config(goodsDto);
        });
    }
}
