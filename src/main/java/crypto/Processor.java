package crypto;

import java.security.GeneralSecurityException;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.internal.PrimitiveConstructor;

/**
 * 处理器接口
 */
public interface Processor extends PrimitiveConstructor.PrimitiveConstructionFunction<Key, Object> {

  /**
   * 解码
   * @param data 输入数据
   * @return 解码数据
   */
  @Override
  Object constructPrimitive(Key data) throws GeneralSecurityException;

}
