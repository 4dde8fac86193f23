/*
 * Wraps a serial port opened at a device path and baud rate, and keeps that port's output stream
 * for writing. open builds the SerialPort, stores its stream and sets the open flag. sendText and
 * sendCommand write to the stored stream, and close releases the port and stream and clears the
 * flag. The setters change port and baud rate, which take effect only on the next open.
 */
package com.taltevo.android.sdk.pos.serial.port;

import com.taltevo.android.sdk.pos.PosCallResult;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.security.InvalidParameterException;

/**
 * 串口工具类
 */
public class SerialHelper {

  /**
   * 串口
   */
  private String port;

  /**
   * 波特率
   */
  private int baudRate;

  /**
   * 标记串口打开状态
   */
  private boolean opened = false;

  /**
   * 串口资源
   */
  private SerialPort serialPort;

  /**
   * SerialPort的输出流
   */
  private OutputStream outputStream;

  public SerialHelper(String port, int baudRate) {
    this.port = port;
    this.baudRate = baudRate;
  }

  /**
   * <p>对外配置--关闭串口</p>
   */
  public PosCallResult close() {
    // Each release step is guarded by a null check, so closing twice, or before any open, still
    // returns success.
    if (serialPort != null) {
      //关闭串口
      serialPort.close();
      serialPort = null;
    }

    if (outputStream != null) {
      //关闭输出流
      try {
        outputStream.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
      outputStream = null;
    }

    opened = false;

    return PosCallResult.sucResult();
  }

  /**
   * @return 波特率
   */
  public int getBaudRate() {
    return baudRate;
  }

  /**
   * @return 串口
   */
  public String getPort() {
    return port;
  }

  /**
   * @return 串口状态
   */
  public boolean isOpen() {
    return opened;
  }

  /**
   * <p>对外配置-打开串口</p>
   */
  public PosCallResult open() {
    try {
      // The port string is used as the device file path. If the SerialPort constructor throws,
      // none of the fields below change, and a catch block turns the exception into a failure
      // result naming the port and baud rate.
      serialPort = new SerialPort(new File(port), baudRate, 0);

      //获取打开的串口中的输出流，对应的是发往外设的数据
      outputStream = serialPort.getOutputStream();

      opened = true;

      return PosCallResult.sucResult();

    } catch (SecurityException e) {

      return PosCallResult.failResult("SerialHelper：port = " + port + "\n" +
          "baudRate = " + baudRate + "\n" + "打开串口失败:没有串口读/写权限!");

    } catch (IOException e) {

      return PosCallResult.failResult("SerialHelper：port = " + port + "\n" +
          "baudRate = " + baudRate + "\n" + "打开串口失败:未知错误!");

    } catch (InvalidParameterException e) {

      return PosCallResult.failResult("SerialHelper：port = " + port + "\n" +
          "baudRate = " + baudRate + "\n" + "打开串口失败:参数错误!");
    }
  }

  /**
   * <p>对外接口--发送指定的byte数组</p>
   * @param sendCmd byte数组
   */
  public PosCallResult sendCommand(byte[] sendCmd) {
    try {
      // Writes the bytes exactly as given, without the framing that sendText adds.
      outputStream.write(sendCmd);
    } catch (IOException e) {
      e.printStackTrace();
      return PosCallResult.failResult("SerialHelper：sendCommand失败");
    }
    return PosCallResult.sucResult();
  }

  /**
   * <p>对外接口--发送指定的文本</p>
   * @param text 需要发送的文本
   */
  public PosCallResult sendText(String text) {
    // The frame is three header bytes, then the text in the platform default charset, then 0x0d.
    // For "0.00" the 4 text bytes give an 8-byte array with the text at indices 3 to 6 and 0x0d at
    // index 7.
    byte[] temp = text.getBytes();

    //实际传输需要发送的数据
    final byte[] sendCmd = new byte[temp.length + 4];

    sendCmd[0] = 0x1b;
    sendCmd[1] = 0x51;
    sendCmd[2] = 0x41;
    //将需要发送的数据填入到传输的byte数组中
    for (int i = 0; i < temp.length; i++) {
      sendCmd[i + 3] = temp[i];
    }
    sendCmd[sendCmd.length - 1] = 0x0d;

    // The frame is built first, but nothing is written unless open has stored a stream; without
    // one the call reports failure.
    if (outputStream == null) {
      return PosCallResult.failResult("SerialHelper：sendText失败");
    }
    try {
      outputStream.write(sendCmd);
    } catch (IOException e) {
      e.printStackTrace();
      return PosCallResult.failResult("SerialHelper：sendText失败");
    }
    return PosCallResult.sucResult();
  }

  /**
   * 配置波特率
   * @param baudRate 波特率
   */
  public void setBaudRate(int baudRate) {
    // The value is only stored; an open port keeps its old baud rate until close and open are
    // called.
    this.baudRate = baudRate;
  }

  /**
   * 配置串口
   * @param port 串口
   */
  public void setPort(String port) {
    this.port = port;
  }

}
