package com.rensatec.p12r.lib.rnmc.impl.utils;

import com.rensatec.p12r.dto.notificationmanager.configuration.enums.UserTypeEnums;

import java.util.EnumSet;
import java.util.Optional;

public class EnumValidatorUtils {


  // Maps a UserTypeEnums constant name to its value; returns the input unchanged when no constant matches.
  public static String inputValidateUserType(final String value) {
    String valueResponse = value;
    // Match is exact and case-sensitive; a null value matches no constant and comes back as null.
    final Optional<UserTypeEnums> result =
            EnumSet.allOf(UserTypeEnums.class).stream().filter(item -> item.name().equals(value))
                    .findFirst();
    if (result.isPresent()) {
      valueResponse = result.get().getValue();
    }
    return valueResponse;
  }


  /**
   * Throwing stops even reflective instantiation of this static-only holder.
   */
  private EnumValidatorUtils() {
    throw new UnsupportedOperationException();
  }
}
