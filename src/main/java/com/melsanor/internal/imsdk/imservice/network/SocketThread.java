package com.melsanor.internal.imsdk.imservice.network;

import com.google.protobuf.GeneratedMessageLite;
import com.melsanor.internal.imsdk.protobuf.base.DataBuffer;
import com.melsanor.internal.imsdk.protobuf.base.Header;
import com.melsanor.internal.imsdk.utils.Logger;

import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

import org.jboss.netty.bootstrap.ClientBootstrap;
import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.buffer.ChannelBuffers;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelFuture;
import org.jboss.netty.channel.ChannelPipeline;
import org.jboss.netty.channel.ChannelPipelineFactory;
import org.jboss.netty.channel.Channels;
import org.jboss.netty.channel.SimpleChannelHandler;
import org.jboss.netty.channel.socket.nio.NioClientSocketChannelFactory;
import org.jboss.netty.handler.codec.frame.LengthFieldBasedFrameDecoder;

/**
 * One connection to the message server (Netty 3). Incoming bytes are cut into packets by the
 * length at the head of each (the length counts the whole packet) and handed to the handler.
 */
public class SocketThread extends Thread {

    private static final int MAX_PACKET = 4 * 1024 * 1024;

    private final Logger logger = Logger.getLogger(SocketThread.class);
    private final String mHost;
    private final int mPort;
    private final SimpleChannelHandler mHandler;
    private ClientBootstrap mBootstrap;
    private volatile Channel mChannel;
    private volatile boolean mClosed;

    public SocketThread(String host, int port, SimpleChannelHandler handler) {
        super("IMSocketThread");
        mHost = host;
        mPort = port;
        mHandler = handler;
    }

    @Override
    public void run() {
        mBootstrap = new ClientBootstrap(new NioClientSocketChannelFactory(
                Executors.newCachedThreadPool(), Executors.newCachedThreadPool()));
        mBootstrap.setOption("tcpNoDelay", true);
        mBootstrap.setOption("keepAlive", true);
        mBootstrap.setPipelineFactory(new ChannelPipelineFactory() {
            @Override
            public ChannelPipeline getPipeline() {
                ChannelPipeline pipeline = Channels.pipeline();
                pipeline.addLast("decoder", new LengthFieldBasedFrameDecoder(MAX_PACKET, 0, 4, -4, 0));
                pipeline.addLast("handler", mHandler);
                return pipeline;
            }
        });
        logger.d("IMSdk#SocketThread#run, connect %s:%d", mHost, mPort);
        ChannelFuture future = mBootstrap.connect(new InetSocketAddress(mHost, mPort));
        // the channel is known before the connect completes: its connected event (which sends the first
        // request through sendRequest) can run on Netty's thread before the wait below returns
        mChannel = future.getChannel();
        future.awaitUninterruptibly();
        if (!future.isSuccess()) {
            logger.e("IMSdk#SocketThread#run, connect failed: %s", String.valueOf(future.getCause()));
            mClosed = true;
            mBootstrap.releaseExternalResources();
            return;
        }
        mChannel.getCloseFuture().awaitUninterruptibly();
        mClosed = true;
        mBootstrap.releaseExternalResources();
    }

    /** Writes the header and the message as one packet; false when there is no open channel. */
    public boolean sendRequest(GeneratedMessageLite msg, Header header) {
        Channel channel = mChannel;
        if (channel == null || !channel.isConnected() || mClosed) {
            return false;
        }
        DataBuffer headerBuffer = header.encode();
        ChannelBuffer packet = ChannelBuffers.wrappedBuffer(headerBuffer.getOrignalBuffer(),
                ChannelBuffers.wrappedBuffer(msg.toByteArray()));
        channel.write(packet);
        return true;
    }

    public boolean isClose() {
        Channel channel = mChannel;
        return mClosed || channel == null || !channel.isConnected();
    }

    public void close() {
        mClosed = true;
        Channel channel = mChannel;
        if (channel != null) {
            channel.close();
        }
    }
}
