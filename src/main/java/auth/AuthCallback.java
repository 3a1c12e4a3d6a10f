/*
 * Network callback for the key-check request: after the base handling, it prints and logs any
 * request exception under the auth tag.
 */
package auth;

import com.qq.taf.jce.JceStruct;
import com.tencent.talvitec.core.common.jce.navcore.LogEvent;

import com.tencent.gaya.foundation.api.comps.tools.logger.LogTags;

import navi.NavLog;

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
    // Base handling runs first, so the logging below adds to it rather than replacing it.
    super.onException(exception);

    exception.printStackTrace();

    String exStr = exception.toString();
    LogTags logTag = new LogTags(28, false);
    logTag.tag = "[navisdk_auth]";
    String exToLog = NavLog.buildMessage(exStr, new LogEvent[]{LogEvent.User});
    NavLog.sdkLog.e(logTag, exToLog, exception);
  }

}
