package auth;

import com.qq.taf.jce.JceStruct;
import com.tencent.talvitec.core.common.jce.navcore.LogEvent;

import crypto.BubbleResourceCache;

import logging.NavLog;

import network.NetCallback;

/**
 * 鉴权回调
 */
public final class AuthCallback extends NetCallback {
  public AuthCallback(JceStruct body, int ver) {
    super(body, ver);
  }

  @Override
  public final void onException(Exception exception) {
    super.onException(exception);

    exception.printStackTrace();

    String exStr = exception.toString();
    BubbleResourceCache logTag = new BubbleResourceCache(28, false);
    logTag.tag = "[navisdk_auth]";
    String exToLog = NavLog.format(exStr, new LogEvent[]{LogEvent.User});
    NavLog.logger.e(logTag, exToLog, exception);
  }

}
