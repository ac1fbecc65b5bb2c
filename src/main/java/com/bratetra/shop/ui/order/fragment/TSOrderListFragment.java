/*
 * Shows one paged order list for the state chosen by tab, backed by TSMinOrderListPresenter.
 * Besides accepting and printing, rows can send, cancel after a confirm dialog, or change their
 * table or room through ShopRoomDialog. The fragment owns the row list and the adapter. The
 * presenter owns pageNum, fetches pages and calls back refresh, updateView and findDataAllFinish.
 * EventBus registration happens when the view is built and is undone only in onDestroy.
 */
package com.bratetra.shop.ui.order.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseFragment;
import com.bratetra.shop.databinding.FragmentTsOrderListBinding;
import com.bratetra.shop.dto.OrderDto;
import com.bratetra.shop.dto.RoomDto;
import com.bratetra.shop.ui.main.MainActivity;
import com.bratetra.shop.ui.order.adapter.ts.TSOrderListAdapter;
import com.bratetra.shop.ui.order.dialog.ShopRoomDialog;
import com.bratetra.shop.ui.order.presenter.TSMinOrderListPresenter;
import com.bratetra.shop.utils.ToastUtils;
import com.bratetra.shop.utils.eventbus.MessageEvent;
import com.bratetra.shop.utils.view.MsgTipsDialog;
import com.bratetra.shop.utils.view.OnVerticalScrollListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Order list for the states picked by tab index. It also reloads when event 21 (goods saved) or
 * 22 (an order changed on its details screen) arrives on EventBus.
 */
public class TSOrderListFragment extends BaseFragment<FragmentTsOrderListBinding, TSMinOrderListPresenter> {

  /**
   * Used when the system recreates the fragment; onCreate reads orderState from the arguments.
   */
  public TSOrderListFragment() {
  }

  /**
   * Maps the tab index to the state string sent to the server: 0→"-1", 1→"0", 2→"5", 3→"8", 4→"6".
   * Any other index leaves orderState null. It is kept in the arguments for a recreated fragment.
   */
  public TSOrderListFragment(int tabIndex) {
    if (tabIndex == 0){
      this.orderState = "-1";
    }else if (tabIndex == 1){
      this.orderState = "0";
    }else if (tabIndex == 2){
      this.orderState = "5";
    }else if (tabIndex == 3){
      this.orderState = "8";
    }else if (tabIndex == 4){
      this.orderState = "6";
    }
    Bundle bundle = new Bundle();
    bundle.putString("orderState", orderState);
    setArguments(bundle);
  }

  /**
   * The adapter gets this list by reference, so it is changed in place and then redrawn; being
   * final, it is never replaced.
   */
  private final List<OrderDto> list = new ArrayList<>();
  private TSOrderListAdapter adapter;

  public String orderState;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // getArguments() must not be null; both constructors set it, and Android restores it for the
    // no-argument constructor.
    orderState = getArguments().getString("orderState");
    setPresenter(new TSMinOrderListPresenter(this));
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ts_order_list, container, false);
    mBinding.setFragment(this);
    view = mBinding.getRoot();
    // onCreateView can run again on the same instance after its view is destroyed, and EventBus
    // refuses to register a subscriber twice, so the check is needed.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }

    initView();
    return view;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(MessageEvent event) {
    // ThreadMode.MAIN delivers on the main thread, so the reload can touch views; every other
    // event code is ignored.
    if (event.getWhat() == 21 || event.getWhat() == 22) {
      onFresh();
    }
  }

  public void onFresh() {
    presenter.pageNum = 1;
    presenter.findData(orderState);
  }

  private void initView() {
    adapter = new TSOrderListAdapter(list, getActivity());
    mBinding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
    mBinding.rvList.setAdapter(adapter);

    adapter.setReceivingOrderCalBack(dto -> presenter.receivingOrder(dto));

    adapter.setPrinterCalBack(dto -> presenter.printerOrder(dto));

    // Send passes the tapped TextView on to the presenter together with the order. Cancel goes
    // through a confirm dialog first, and only the orderId, not the position, reaches the
    // presenter.
    adapter.setOnFunctionClickListener(new TSOrderListAdapter.OnFunctionClickListener() {
      @Override
      public void onSendClickListener(OrderDto dto, TextView tvSend) {
        presenter.sendSmsOrder(dto,tvSend);
      }

      @Override
      public void onCancelClickListener(OrderDto dto, int position) {
        showCancelDialog(dto.getOrderId(),position);
      }
    });

    // An empty table number means the order is for a room, giving tableType "2". Otherwise it is a
    // table with tableType "1".
    adapter.setLookRemarkCalBack(dto -> {
      // tableId, building and floor are copied unchanged, so the dialog receives the order's
      // current place.
      RoomDto currentSelect = new RoomDto();
      currentSelect.tableId = dto.tableId;
      if (TextUtils.isEmpty(dto.getTableNumber())) {
        //房间
        currentSelect.tableName = dto.getRoomNumber();
        currentSelect.tableType = "2";
      } else {
        currentSelect.tableName = dto.getTableNumber();
        currentSelect.tableType = "1";
      }
      currentSelect.buildingName = dto.buildingName;
      currentSelect.floorName = dto.floorName;

      // getOrderId() + "" turns the Long id into text, so 1024 becomes "1024".
      ShopRoomDialog shopRoomDialog = new ShopRoomDialog(getActivity(), dto.getOrderId() + "", dto.getCreateTime(), currentSelect);
      shopRoomDialog.setOnDialogClick(new ShopRoomDialog.OnDialogListener() {
        @Override
        public void onOK(RoomDto roomDto) {
          // The choice is written straight into the dto held in the list and only the adapter is
          // redrawn, with no reload. Every confirmed change sets remarkSource to "1".
          dto.remarkSource = "1";
          dto.tableId = roomDto.tableId;
          // tableType "1" fills the table number and any other type fills the room number; the
          // field not chosen keeps its old value.
          if ("1".equals(roomDto.tableType)) {
            //桌位
            dto.setTableNumber(roomDto.tableName);
          } else {
            dto.setRoomNumber(roomDto.tableName);
          }
          dto.buildingName = roomDto.buildingName;
          dto.floorName = roomDto.floorName;
          adapter.notifyDataSetChanged();
        }

        @Override
        public void onReqError() {

        }
      });

      shopRoomDialog.show();
    });

    // No reset here: pageNum was already advanced after the last non-empty page, so this loads the
    // next page.
    mBinding.rvList.addOnScrollListener(new OnVerticalScrollListener() {
      @Override
      public void onScrolledToBottom() {
        super.onScrolledToBottom();
        presenter.findData(orderState);
      }
    });

    mBinding.swipeRefresh.setColorSchemeResources(R.color.green_1ee27c);
    mBinding.swipeRefresh.setOnRefreshListener(() -> {
      ((MainActivity) getActivity()).reFresh();
      presenter.pageNum = 1;
      presenter.findData(orderState);
    });
  }

  /**
   * 弹出取消订单弹窗
   *
   * @param position
   */
  private void showCancelDialog(Long orderId, int position) {

    // Confirming dismisses the dialog and then asks the presenter to cancel by id; the cancel
    // button only dismisses it and sends nothing.
    MsgTipsDialog dialog = new MsgTipsDialog(getActivity());
    dialog.setMsgTitle("确定取消订单吗？");
    dialog.setOnDialogClickListener(new MsgTipsDialog.OnDialogClickListener() {
      @Override
      public void onSureClickListener() {
        dialog.dismiss();
        presenter.cancelCanteenOrder(orderId);
      }

      @Override
      public void onCancelClickListener() {
        dialog.dismiss();
      }
    });

    dialog.showDialog();
  }

  /**
   * 刷新列表数据
   *
   * @param datas   刷新数据
   * @param pageNum 第几页
   */
  public void refresh(List<OrderDto> datas, int pageNum) {
    // pageNum is the page the rows came from, passed before the presenter increments it: page 1
    // replaces the list and any later page appends.
    if (pageNum == 1) {
      list.clear();
    }
    if (datas != null && datas.size() > 0) {
      list.addAll(datas);
    }
    adapter.notifyDataSetChanged();
  }

  /**
   * 所有数据回调完成
   */
  public void findDataAllFinish() {
    mBinding.swipeRefresh.setRefreshing(false);
  }

  public void updateView(boolean hasData) {
    // pageNum still at 1 with no data means the first page was empty, so the empty view is shown;
    // an empty later page only shows a toast and keeps the rows.
    if (!hasData && presenter.pageNum == 1) {
      mBinding.layoutRecyclerEmptyLayout.setEmptyText("暂无数据");
      mBinding.layoutRecyclerEmptyLayout.setVisibility(View.VISIBLE);
    } else {
      if (!hasData) ToastUtils.show("没有更多数据了");
      mBinding.layoutRecyclerEmptyLayout.setVisibility(View.GONE);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The check pairs this with the registration in onCreateView, so unregister runs only for an
    // instance that was registered.
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }
}
