/*
 * Drives printing of one order held as JSON. init stores the context and data, checks that
 * Bluetooth is on, and then either prints over an existing connection or starts WorkService and
 * opens ChoosePrinterActivity to pick a printer. printOrder parses the JSON into OrderInfo and
 * sends it to PrinterUtil section by section. A single shared instance holds the context, the data
 * and a ten-minute inactivity timer. A receiver for Bluetooth state changes restarts the service
 * when Bluetooth comes on, and tears everything down when it goes off; timer expiry does the same
 * teardown.
 */
package com.taltevo.android.vendor.modual.printer;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.printer.common.WorkService;
import com.taltevo.android.vendor.modual.printer.model.BuyerInfo;
import com.taltevo.android.vendor.modual.printer.model.DeliverFee;
import com.taltevo.android.vendor.modual.printer.model.DiscountDetails;
import com.taltevo.android.vendor.modual.printer.model.OrderDetails;
import com.taltevo.android.vendor.modual.printer.model.OrderInfo;
import com.taltevo.android.vendor.modual.printer.model.OrderItem;
import com.taltevo.android.vendor.modual.printer.model.PaymentMethod;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

import java.util.List;

public class PrinterController {
    /**
     * Set back to null by teardown, whether Bluetooth turned off or the timer expired, so the next
     * getInstance builds a fresh controller with no data.
     */
    private static PrinterController instance;
    private CountDownTimer timeoutTimer;
    /**
     * Order JSON from the last successful init. printOrder reads it on every call, including calls
     * from ChoosePrinterActivity after a connection.
     */
    public String mJsonData;
    private Context context;

    private PrinterController(){
    }

    public static PrinterController getInstance() {
        if (instance == null) {
            instance = new PrinterController();
        }
        return instance;
    }

    public void init(Context context, String jsonData) {
        // A null context or null data returns before anything is stored, so the previous order's
        // data stays in place.
        if (context == null || jsonData == null) {
            return;
        }
        this.mJsonData = jsonData;
        this.context = context;

        //初始化蓝牙
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            ToastManager.showToastShort(this.context, "不支持蓝牙功能");
            return;
        }

        // When Bluetooth is off, only the enable prompt is shown here. If Bluetooth then turns on,
        // stateReceiver restarts the service and opens the chooser.
        if (!bluetoothAdapter.isEnabled()) {// 打开蓝牙
            AlertDialog.Builder dialog = new AlertDialog.Builder(this.context);
            dialog.setTitle(R.string.dialog_title_hint)
                    .setMessage("您尚未打开蓝牙功能，请打开")
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).setPositiveButton("去打开", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    PrinterController.this.context.startActivity(enableIntent);
                }
            }).create().show();
        } else {// 蓝牙已打开
            // With no work thread, the service is started and the chooser opened; the chooser
            // calls printOrder once a connection succeeds.
            if (WorkService.workThread == null) {
                Intent intent = new Intent(this.context, WorkService.class);
                this.context.startService(intent);
                ChoosePrinterActivity.actionActivity(this.context);
            } else {
                resumePrinting();
            }
        }

        // 注册蓝牙状态监听
        IntentFilter iFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        // Registered whether or not Bluetooth is on, so turning it on from the prompt is seen. A
        // missing adapter returns earlier and skips this registration.
        this.context.registerReceiver(stateReceiver, iFilter);
    }

    public void printOrder() {
        // Empty or null data stops here with a toast, before the timeout timer is touched.
        if (TextUtils.isEmpty(mJsonData)) {
            ToastManager.showToastShort(this.context, "打印数据不能为空");
            return;
        }

        // 开启计时器
        startTimeoutTimer();

        // The timer has already been restarted by this point, so JSON that parses to null still
        // keeps the connection for another ten minutes while printing nothing.
        OrderInfo orderInfo = GsonHelper.fromJson(mJsonData, OrderInfo.class);
        if (orderInfo != null){
            // 店铺名
            String shopName = orderInfo.getShopName();
            // 店铺电话
            String shopContact = orderInfo.getShopContact();
            // 订单号
            String orderNo = orderInfo.getOrderNo();
            // 下单时间
            String orderTime = orderInfo.getOrderTime();
            // 订单列表
            List<OrderDetails> orderContent = orderInfo.getOrderContent();
            // 配送费用
            DeliverFee deliverFee = orderInfo.getDeliverFee();
            // 直减
            List<DiscountDetails> discountDetails = orderInfo.getDiscounts();
            // 支付方式
            PaymentMethod paymentMethod = orderInfo.getPayment();
            // 收货人信息
            BuyerInfo buyerInfo = orderInfo.getBuyer();
            // 备注
            String note = orderInfo.getNote();

            // 打印标题和电话
            if (!TextUtils.isEmpty(shopName)) {
                PrinterUtil.printTitle(shopName + "\n\n");
            }
            if (!TextUtils.isEmpty(shopContact)){
                PrinterUtil.printContentMiddle(shopContact + "\n");
            }

            // A 32-dash line separates the sections. The order number and time lines are always
            // printed, as empty lines when their values are null.
            PrinterUtil.printContent("--------------------------------" + "\n" +
                (orderNo == null ? "" : orderNo) + "\n" +
                    (orderTime == null ? "" : orderTime) + "\n");

            //订单列表
            if(orderContent != null) {
                for(int i =0; i < orderContent.size(); i++){
                    OrderDetails orderDetails = orderContent.get(i);
                    // Null entries are skipped entirely, separator included.
                    if(orderDetails != null) {
                        PrinterUtil.printContent("--------------------------------\n");
                        String name = orderDetails.getName();
                        if (!TextUtils.isEmpty(name)) {
                            PrinterUtil.printHighlightedContent(name + "\n");
                        }
                        List<OrderItem> items = orderDetails.getItems();
                        StringBuffer content = new StringBuffer();
                        // A details entry without items prints no item lines.
                        for (int j = 0; items != null && j < items.size(); j++) {
                            OrderItem detailsItem = items.get(j);
                            // Text for every item of the entry is collected and sent in a single
                            // printContent call.
                            content.append(PrinterUtil.splicingTwoNum(detailsItem.getContent(), detailsItem.getAmount(), detailsItem.getMoney()));
                        }
                        PrinterUtil.printContent(content.toString());
                    }
                }
            }

            // 配送费用和优惠活动
            StringBuffer discountContent = new StringBuffer();
            // The delivery fee and discounts share one buffer, so they print under a single
            // separator, and only when at least one of them produced text.
            if (deliverFee != null){
                discountContent.append(PrinterUtil.splicingNum(deliverFee.getName(), deliverFee.getMoney()));
            }
            if(discountDetails != null) {
                for (int i = 0; i < discountDetails.size(); i++) {
                    DiscountDetails discount = discountDetails.get(i);
                    // Discount money gets a minus sign in front: a money value of 5 becomes "-5"
                    // before splicingNum lays it out.
                    discountContent.append(PrinterUtil.splicingNum(discount.getDiscountContent(), "-" + discount.getMoney()));
                }
            }
            String discount = discountContent.toString();
            if (!TextUtils.isEmpty(discount)) {
                PrinterUtil.printContent("--------------------------------\n");
                PrinterUtil.printContent(discount);
            }

            // 支付方式
            if (paymentMethod != null) {
                String payment = PrinterUtil.splicingNum(paymentMethod.getMethod(), paymentMethod.getMoney());
                if (!TextUtils.isEmpty(payment)){
                    PrinterUtil.printContent("--------------------------------\n");
                    PrinterUtil.printHighlightedContent(payment);
                }
            }

            // 收货人信息
            StringBuffer buyerInfos = new StringBuffer();
            if (buyerInfo != null){
                String buyerName = buyerInfo.getName();
                String buyerPhone = buyerInfo.getPhone();
                String address = buyerInfo.getAddress();

                // buyer always contains four spaces and a newline, so it is never empty and is
                // printed whenever buyerInfo exists, even with no name or phone.
                String buyer = (buyerName == null ? "" : buyerName) + "    " + (buyerPhone == null ? "" : buyerPhone) + "\n";
                if (!TextUtils.isEmpty(buyer)){
                    PrinterUtil.printHighlightedBigContent(buyer + "\n");
                }
                if(!TextUtils.isEmpty(address)){
                    // The address is not printed here; it is held in buyerInfos and sent with the
                    // closing block.
                    buyerInfos.append(address + "\n");
                }
            }

            // 备注
            if (!TextUtils.isEmpty(note)) {
                // With a note, the closing block is the address, a separator, the note and three
                // newlines; without one, it is just the address and two newlines.
                PrinterUtil.printContent(buyerInfos.toString() + "--------------------------------\n" + note + "\n\n\n");
            } else{
                PrinterUtil.printContent(buyerInfos.toString() + "\n\n");
            }
        }
    }

    private void resumePrinting() {
        // Called only from init when a work thread exists. If connected, the order prints now;
        // otherwise the service is stopped and started again before the chooser opens.
        if (WorkService.workThread.isConnected()) {
            ToastManager.showToastShort(this.context, "已连接设备,直接打印");
            // 打印
            printOrder();
        } else {
            this.context.stopService(new Intent(this.context, WorkService.class));
            this.context.startService(new Intent(this.context, WorkService.class));
            ChoosePrinterActivity.actionActivity(this.context);
        }
    }

    /**
     * 蓝牙状态监听
     */
    private BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra gives 0, which matches neither case, and the turning-on and
            // turning-off states are also ignored.
            final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
            switch (state) {
                case BluetoothAdapter.STATE_ON:
                    // Stopping first when a work thread exists restarts the service instead of
                    // leaving the old one running. The chooser opens only when no instance of it
                    // is alive.
                    if (WorkService.workThread != null) {
                        PrinterController.this.context.stopService(new Intent(PrinterController.this.context, WorkService.class));
                    }
                    PrinterController.this.context.startService(new Intent(PrinterController.this.context, WorkService.class));
                    if (ChoosePrinterActivity.instance == null) {
                        ChoosePrinterActivity.actionActivity(PrinterController.this.context);
                    }
                    break;
                case BluetoothAdapter.STATE_OFF:
                    // 蓝牙关闭时，停止蓝牙服务
                    if (WorkService.workThread != null && WorkService.workThread.isConnected()) {
                        WorkService.workThread.disconnectBt();
                    }
                    PrinterController.this.context.stopService(new Intent(PrinterController.this.context, WorkService.class));
                    // Drops the singleton, so the next getInstance starts clean. This receiver is
                    // unregistered from the old context.
                    if (timeoutTimer != null) {
                        timeoutTimer.cancel();
                    }
                    timeoutTimer = null;
                    instance = null;
                    try {
                        PrinterController.this.context.unregisterReceiver(this);
                    } catch (IllegalArgumentException e) {
                        // 监听未注册
                    }
                    break;
            }
        }
    };

    private void startTimeoutTimer() {
        if (timeoutTimer == null) {
            // 600000 ms is ten minutes. The 10000 ms ticks do nothing, so only expiry matters.
            timeoutTimer = new CountDownTimer(600000, 10000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    // Expiry repeats the Bluetooth-off teardown: disconnect, stop WorkService,
                    // clear the timer and singleton, and unregister stateReceiver.
                    if (WorkService.workThread != null && WorkService.workThread.isConnected()) {
                        WorkService.workThread.disconnectBt();
                    }
                    PrinterController.this.context.stopService(new Intent(PrinterController.this.context, WorkService.class));
                    timeoutTimer = null;
                    instance = null;
                    try {
                        PrinterController.this.context.unregisterReceiver(stateReceiver);
                    } catch (IllegalArgumentException e) {
                        // 监听未注册
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
        }

        // Cancelling and then starting makes each printOrder restart the full ten minutes. For
        // example, prints at minute 0 and minute 8 push teardown to minute 18.
        timeoutTimer.cancel();
        timeoutTimer.start();
    }
}
