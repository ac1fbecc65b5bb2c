/*
 * Shows reviews on two ViewPager pages, awaiting reply and replied, with the tab highlight kept in
 * step with the pager, and filters them by a date range. Picking a date checks it against the
 * other bound, shows it as yyyy-MM-dd and passes both label strings to each fragment through
 * configDate. presenter.findData runs on every resume, and configData uses the resulting
 * OrderStatisticsDto to show or hide the comment-count badge.
 */
package com.bratetra.shop.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseActivity;
import com.bratetra.shop.databinding.ActivityEvaluateBinding;
import com.bratetra.shop.dto.OrderStatisticsDto;
import com.bratetra.shop.helper.DateUtils;
import com.bratetra.shop.ui.home.fragment.CommentedFragment;
import com.bratetra.shop.ui.home.fragment.UnCommentFragment;
import com.bratetra.shop.ui.home.presenter.EvaluatePresenter;
import com.bratetra.shop.utils.ToastUtils;
import com.bratetra.shop.utils.view.CommPagerAdapter;
import com.bratetra.shop.utils.view.OnPageChangeListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 商家评论
 *
 */
public class EvaluateActivity extends BaseActivity<ActivityEvaluateBinding, EvaluatePresenter> implements View.OnClickListener {

    /**
     * The fragments receive the formatted label text, not the Date fields.
     */
    public final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Both bounds start at the current moment so the picker has an initial value. The labels stay
     * empty until a date is picked.
     */
    public Date startDate;
    public Date endDate;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    private int tabIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_evaluate);
        mBinding.setActivity(this);
        this.setPresenter(new EvaluatePresenter(this));
        startDate = new Date();
        endDate = new Date();
        initView();
    }

    /**
     * 控件初始化
     */
    private void initView() {
        mBinding.ivBack.setOnClickListener(this);
        mBinding.llStartDate.setOnClickListener(this);
        mBinding.llEndDate.setOnClickListener(this);
        initTabView();
        // A tab click sets the highlight and moves the pager. The page listener then calls
        // changeTabView again, which only repeats the same selection states.
        mBinding.leftSelectView.setOnClickListener(v -> {
            changeTabView(0);
            mBinding.vpView.setCurrentItem(0);
        });
        mBinding.rightSelectView.setOnClickListener(v -> {
            changeTabView(1);
            mBinding.vpView.setCurrentItem(1);
        });
        changeTabView(0);
    }

    /**
     * Tab切换
     *
     * @param position current  index
     */
    private void changeTabView(int position) {
        // Any position other than 0 or 1 deselects both tabs.
        mBinding.leftSelectText.setSelected(position == 0);
        mBinding.leftSelectLine.setSelected(position == 0);
        mBinding.rightSelectText.setSelected(position == 1);
        mBinding.rightSelectLine.setSelected(position == 1);
    }

    /**
     * 初始化TabView
     */
    private void initTabView() {
        fragments.add(new UnCommentFragment());
        fragments.add(new CommentedFragment());
        CommPagerAdapter pagerAdapter = new CommPagerAdapter(getSupportFragmentManager(), fragments, new String[]{"待回复", "已回复"});
        mBinding.vpView.setAdapter(pagerAdapter);
        // The off-screen limit equals the page count, so neither page is released while swiping.
        mBinding.vpView.setOffscreenPageLimit(fragments.size());
        mBinding.vpView.setCurrentItem(tabIndex);
        mBinding.vpView.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                changeTabView(position);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.findData();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_back) {
            this.finish();
        } else if (viewId == R.id.ll_start_date) {
            // 开始
            showDateDialog(1);
        } else if (viewId == R.id.ll_end_date) {
            // 结束
            showDateDialog(2);
        }
    }

    /**
     * 显示date
     *
     * @param type 日期类型  1开始日期 2结束日期
     */
    private void showDateDialog(int type) {
        // The stored bound for the chosen type seeds the picker. The other bound is checked only
        // once its label holds text, so the first pick is never rejected.
        DateUtils.showDateDialog(type == 1 ? startDate : endDate, this, date -> {
            if (type == 1) {
                if (!TextUtils.isEmpty(mBinding.tvEndDate.getText().toString())) {
                    // 说明选择过结束时间
                    if (date.compareTo(endDate) > 0) {
                        ToastUtils.showCenter("开始时间需小于结束时间", Toast.LENGTH_SHORT);
                        return;
                    }
                }
                startDate = date;
                mBinding.tvStartDate.setText(simpleDateFormat.format(date));
            } else {
                if (!TextUtils.isEmpty(mBinding.tvStartDate.getText().toString())) {
                    // 说明选择过开始时间
                    if (date.compareTo(startDate) < 0) {
                        ToastUtils.showCenter("结束时间需大于开始时间", Toast.LENGTH_SHORT);
                        return;
                    }
                }
                endDate = date;
                mBinding.tvEndDate.setText(simpleDateFormat.format(date));
            }
            // 刷新数据
            for (int i = 0; i < fragments.size(); i++) {
                if (i == 0) {
                    ((UnCommentFragment) fragments.get(0)).configDate(mBinding.tvStartDate.getText().toString(), mBinding.tvEndDate.getText().toString());
                } else if (i == 1) {
                    ((CommentedFragment) fragments.get(1)).configDate(mBinding.tvStartDate.getText().toString(), mBinding.tvEndDate.getText().toString());
                }
            }
        });
    }

    /**
     * 数据配置
     *
     * @param statisticsDto 统计类
     */
    public void configData(OrderStatisticsDto statisticsDto) {
        // A null argument leaves the badge as it was.
        if (statisticsDto == null) {
            return;
        }
        mBinding.commentCountUnread.setText(statisticsDto.getCommentCount() + "");
        // The badge appears only for a count above zero: 3 shows "3", and 0 hides it.
        mBinding.commentCountUnread.setVisibility(statisticsDto.getCommentCount() > 0 ? View.VISIBLE : View.GONE);
    }
}
