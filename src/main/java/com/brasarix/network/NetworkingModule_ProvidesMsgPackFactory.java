/*
 * Hands Dagger the MsgPack instance from the singleton NetworkingModule. With no dependencies, one
 * shared factory serves every create call. get forwards to providesMsgPack, which throws if the
 * module returns null.
 */
package com.brasarix.network;

import com.ensarsarajcic.kotlinx.serialization.msgpack.MsgPack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkingModule_ProvidesMsgPackFactory implements Factory<MsgPack> {
  @Override
  public MsgPack get() {
    return providesMsgPack();
  }

  public static NetworkingModule_ProvidesMsgPackFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MsgPack providesMsgPack() {
    return Preconditions.checkNotNullFromProvides(NetworkingModule.INSTANCE.providesMsgPack());
  }

  /**
   * Initialized on first access to InstanceHolder, so the shared factory exists only once create
   * has been called.
   */
  private static final class InstanceHolder {
    private static final NetworkingModule_ProvidesMsgPackFactory INSTANCE = new NetworkingModule_ProvidesMsgPackFactory();
  }
}
