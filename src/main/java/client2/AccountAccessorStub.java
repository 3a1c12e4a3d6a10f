/*
 * Abstract base for local AccountAccessor implementations; it builds BinderStub with null and 0,
 * and DEFAULT_FLAGS is always 0.
 */
package client2;

import binder.BinderStub;

public abstract class AccountAccessorStub extends BinderStub implements AccountAccessor {
   public static final int DEFAULT_FLAGS;

   static {
      DEFAULT_FLAGS = 0;
   }

   protected AccountAccessorStub() {
      super(null, 0);
   }
}
