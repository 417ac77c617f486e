/*
 * Netty 3 channel handler for the message-server connection that turns channel events into calls
 * on the socket and heartbeat managers. On connect it notifies IMSocketManager, and on disconnect
 * it notifies IMSocketManager and then IMHeartBeatManager. An exception on a channel that is not
 * connected is reported as a failed connection, and each received buffer goes to
 * IMSocketManager.packetDispatch. The handler writes each connect, disconnect and exception to the
 * IM log and keeps no state beyond its logger.
 */
package com.melsanor.internal.imsdk.imservice.network;

import com.melsanor.internal.imsdk.imservice.manager.IMHeartBeatManager;
import com.melsanor.internal.imsdk.imservice.manager.IMSocketManager;
import com.melsanor.internal.imsdk.utils.CommonUtil;
import com.melsanor.internal.imsdk.utils.Logger;

import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.ChannelStateEvent;
import org.jboss.netty.channel.ExceptionEvent;
import org.jboss.netty.channel.MessageEvent;
import org.jboss.netty.channel.SimpleChannelHandler;

public class MsgServerHandler extends SimpleChannelHandler {

    private Logger logger = Logger.getLogger(MsgServerHandler.class);

    public MsgServerHandler() {
    }

    // 成功连接服务器
    @Override
    public void channelConnected(
            ChannelHandlerContext ctx, ChannelStateEvent e) throws Exception {
        // Calling super first forwards the event upstream in the pipeline before the socket
        // manager reacts to the new connection.
        super.channelConnected(ctx, e);
        logger.d("IMSdk#MsgServerHandler#channelConnected");
        CommonUtil.writeImLog("IMSdk#MsgServerHandler#channelConnected, 连接消息服务器成功！");
        IMSocketManager.instance().onMsgServerConnected();
    }

    // 断开服务器
    @Override
    public void channelDisconnected(
            ChannelHandlerContext ctx, ChannelStateEvent e) throws Exception {
        logger.d("IMSdk#MsgServerHandler#channelDisconnected");
        super.channelDisconnected(ctx, e);
        CommonUtil.writeImLog("IMSdk#MsgServerHandler#channelDisconnected, 与消息服务器断开连接");
        // The socket manager is told before the heartbeat manager, so both see the loss of the
        // connection in this order.
        IMSocketManager.instance().onMsgServerDisconnect();
        IMHeartBeatManager.instance().onMsgServerDisconnect();
    }

    // 异常处理
    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, ExceptionEvent e)
            throws Exception {
        super.exceptionCaught(ctx, e);
        // The log line includes the socket manager's current status so that the exception can be
        // matched to the connection phase.
        CommonUtil.writeImLog("IMSdk#MsgServerHandler#exceptionCaught, socktetStatus: "
                + IMSocketManager.instance().getSocketStatus() + ", exceptionCaught " + e.getCause().toString());
        // A null or unconnected channel is treated as a failed connection attempt and passed on to
        // the socket manager; an exception on a live channel is only logged.
        if (e.getChannel() == null || !e.getChannel().isConnected()) {
            CommonUtil.writeImLog("IMSdk#MsgServerHandler#exceptionCaught, exceptionCaught: notify onConnectMsgServerFail!");
            logger.w("IMSdk#MsgServerHandler#exceptionCaught, exceptionCaught: notify onConnectMsgServerFail!");
            IMSocketManager.instance().onConnectMsgServerFail();
        }

        logger.e("IMSdk#MsgServerHandler#exceptionCaught, [网络异常了]:%s",
                e.getCause().toString());
    }

    // 接收到数据包，并进行分配
    @Override
    public void messageReceived(ChannelHandlerContext ctx,
                                MessageEvent e) throws Exception {
        // super forwards the event upstream before this handler dispatches the buffer.
        super.messageReceived(ctx, e);
        logger.d("IMSdk#MsgServerHandler#messageReceived");
        // The message object is cast to ChannelBuffer, so a message of any other type throws
        // ClassCastException here; a null message is skipped.
        ChannelBuffer channelBuffer = (ChannelBuffer) e.getMessage();
        if (null != channelBuffer) {
            IMSocketManager.instance().packetDispatch(channelBuffer);
        }
    }
}
