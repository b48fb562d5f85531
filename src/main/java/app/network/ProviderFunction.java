/*
 * Zero-argument callback that fetches from a provider and casts the result according to kind: 1
 * yields a ChannelAssociator, while 0 and every other value yield a UserRepository. The
 * interceptors pass it to LazyKt.lazy; for example UserAgentInterceptor uses kind 2, which falls
 * through to default and yields a UserRepository.
 */
package app.network;

import app.notifications.ChannelAssociator;

import app.user.repository.UserRepository;

import app.util.collections.FunctionBase;

import callbacks.Callback2;

import Za.d_2;

public final class ProviderFunction extends FunctionBase implements Callback2 {
    public final int kind;
    public final d_2 provider;

    public ProviderFunction(d_2 provider, int i2) {
        super(0);
        this.kind = i2;
        this.provider = provider;
    }

    @Override // callbacks.Callback2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return (UserRepository) this.provider.get();
            case 1:
                return (ChannelAssociator) this.provider.get();
            default:
                return (UserRepository) this.provider.get();
        }
    }
}
