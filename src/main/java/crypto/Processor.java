package crypto;

import java.security.GeneralSecurityException;

import coroutine.CoroutineHelpers;

/**
 * 处理器接口
 */
public interface Processor {

  /**
   * 解码
   * @param data 输入数据
   * @return 解码数据
   */
  Object decode(CoroutineHelpers data) throws GeneralSecurityException;

}
