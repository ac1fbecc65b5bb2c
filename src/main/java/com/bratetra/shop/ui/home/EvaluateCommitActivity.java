/*
 * Lets the user write a reply to an existing comment and send it. The comment comes in through the
 * Intent built by startActivity and is read back in initView. onClick then sends its ltcId and the
 * typed text to presenter.commentReplyAdd. A text watcher keeps a character counter current, and a
 * keyboard listener hides the send button while the soft keyboard is open.
 */
package com.bratetra.shop.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseActivity;
import com.bratetra.shop.databinding.ActivityEvaluateCommitBinding;
import com.bratetra.shop.dto.CommentDto;
import com.bratetra.shop.ui.home.presenter.EvaluateCommitPresenter;
import com.bratetra.shop.utils.SoftKeyBoardListener;
import com.bratetra.shop.utils.ToastUtils;

public class EvaluateCommitActivity extends BaseActivity<ActivityEvaluateCommitBinding, EvaluateCommitPresenter> implements View.OnClickListener {

    private CommentDto commentDto;
    private SoftKeyBoardListener mKeyBoardListener;

    /**
     * Puts the comment under the "data" extra, which initView reads back with getSerializableExtra
     * and a cast, so both keys must match and the object must be Serializable.
     */
    public static void startActivity(Activity mActivity, CommentDto commentDto) {
        Intent mIntent = new Intent(mActivity, EvaluateCommitActivity.class);
        mIntent.putExtra("data", commentDto);
        mActivity.startActivity(mIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));
        // mBinding is set before setPresenter and initView, because both initView and onClick use
        // it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_evaluate_commit);
        mBinding.setActivity(this);
        setPresenter(new EvaluateCommitPresenter(this));
        initView();
    }

    private void initView() {
        commentDto = (CommentDto) getIntent().getSerializableExtra("data");

        mBinding.ivBack.setOnClickListener(this);
        mBinding.commentBtn.setOnClickListener(this);
        mBinding.inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, deletions included, and shows the length over 100; for
                // example, 37 characters give "37/100".
                mBinding.textSum.setText(s.length() + "/" + "100");
            }
        });

        //键盘变化监听
        mKeyBoardListener = new SoftKeyBoardListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                mBinding.commentBtn.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                mBinding.commentBtn.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.commentBtn:
                // With no comment from the Intent there is no ltcId to reply to, so the tap is
                // ignored silently.
                if (commentDto == null) return;
                // Text made only of whitespace is empty after trim and is rejected with a toast,
                // but accepted text is sent untrimmed.
                if (TextUtils.isEmpty(mBinding.inputView.getText().toString().trim())) {
                    ToastUtils.showCenter("请输入评价内容", Toast.LENGTH_SHORT);
                    return;
                }

                showDialog();
                presenter.commentReplyAdd(commentDto.getComment().getLtcId() + "", mBinding.inputView.getText().toString());

                break;
        }
    }
}
