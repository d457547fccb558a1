/*
 * Holds localized messages for the SQL runtime; callers read them through the shared Messages
 * instance built by LocalizableFactory.
 */
package com.e1c.g5rt.appliedobjects.sql.xbsl.runtime;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList {
  IMessageList Messages = LocalizableFactory.create(IMessageList.class);

  @RuString("Имя должно быть непустой строкой")
  String name_should_be_nonempty();
}
