/*
 * Screen for creating or editing a full-minus promotion, made up of a spend threshold and a
 * discount amount held in one ActivityDto. The dto is parsed from the activityDto JSON extra, or
 * starts empty. Two text watchers keep its prices in step with the fields as the user types. The
 * OK button checks that both fields are filled, then asks the presenter to add when there is no
 * fmId or to change otherwise.
 */
package com.bratetra.shop.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseActivity;
import com.bratetra.shop.databinding.ActivityAddFullMinusBinding;
import com.bratetra.shop.dto.ActivityDto;
import com.bratetra.shop.ui.home.presenter.AddFullMinusPresenter;
import com.bratetra.shop.utils.GsonUtils;
import com.bratetra.shop.utils.IntUtils;
import com.bratetra.shop.utils.MyTextWatcher;
import com.bratetra.shop.utils.StringUtils;
import com.bratetra.shop.utils.ToastUtils;

import java.math.BigDecimal;

/**
 * @description: 新增满减
 **/
public class AddFullMinusActivity extends BaseActivity<ActivityAddFullMinusBinding, AddFullMinusPresenter>
        implements View.OnClickListener {

    /**
     * Created in initView before any listener is attached. The watchers and the OK handler read
     * and write this same object.
     */
    private ActivityDto activityDto;//满减对象

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_full_minus);
        mBinding.setActivity(this);
        setPresenter(new AddFullMinusPresenter(this));
        initView();
    }

    private void initView() {
        String data = getIntent().getStringExtra("activityDto");
        if (StringUtils.isEmpty(data)) {
            activityDto = new ActivityDto();
        }else {
            activityDto = GsonUtils.getInstance().fromJson(data,ActivityDto.class);
            // Runs before the watchers are added, so the setText calls inside config do not feed
            // back into the dto. The dto already holds the parsed values.
            config();
        }
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvOk.setOnClickListener(this);
        mBinding.etMinusPrice.addTextChangedListener(new MyTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (s.length()>0 && !".".equals(s.toString())) {
                    // The whole field (digits and one ".") is re-parsed on every edit, e.g. "12.5"
                    // becomes 12.5. Clearing it, or a lone "." as typing begins, stores 0.
                    activityDto.setMinusPrice(new BigDecimal(s.toString()));
                }else {
                    activityDto.setMinusPrice(new BigDecimal(0));
                }
            }
        });
        // Mirrors the discount watcher for the threshold: an empty field or a lone "." stores 0,
        // and anything else is parsed into the full price.
        mBinding.etFullPrice.addTextChangedListener(new MyTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (s.length()>0 && !".".equals(s.toString())) {
                    activityDto.setFullPrice(new BigDecimal(s.toString()));
                }else {
                    activityDto.setFullPrice(new BigDecimal(0));
                }
            }
        });

    }

    /**
     * Writes both prices from the dto into the fields. Each value goes through removedNull and
     * removeNull, so a null field does not reach setText.
     */
    public void config() {
        mBinding.etFullPrice.setText(StringUtils.removeNull(IntUtils.removedNull(activityDto.getFullPrice())));
        mBinding.etMinusPrice.setText(StringUtils.removeNull(IntUtils.removedNull(activityDto.getMinusPrice())));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_ok:
                // The check reads the field text, not the dto. A field cleared to empty is
                // rejected here, even though its watcher has already set the dto value to 0.
                if (StringUtils.isEmpty(mBinding.etMinusPrice.getText().toString())) {
                    ToastUtils.show("请输入满减金额");
                    return;
                }
                if (StringUtils.isEmpty(mBinding.etFullPrice.getText().toString())) {
                    ToastUtils.show("请输入使用门槛");
                    return;
                }
                // A null fmId means the dto never came from the server, so it is added. A dto
                // parsed from the extra with an id is updated instead.
                if (activityDto.getFmId() == null) {
                    presenter.add(activityDto);
                }else {
                    presenter.change(activityDto);
                }
                break;
        }
    }
}
