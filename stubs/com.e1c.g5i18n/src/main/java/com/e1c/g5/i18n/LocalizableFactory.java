package com.e1c.g5.i18n;

import java.lang.reflect.Proxy;

/** Host stand-in: a message is its Russian text. */
public final class LocalizableFactory {
  public static <T> T create(Class<T> messages) {
    return messages.cast(Proxy.newProxyInstance(messages.getClassLoader(), new Class<?>[] {messages},
        (proxy, method, args) -> method.getAnnotation(RuString.class).value()));
  }
}
