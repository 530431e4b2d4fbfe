/*
 * Maps input strings onto enum constants by exact name match. inputValidateEnums rejects unknown
 * names with a BusinessException. The two document-type methods fall back to OTHERS instead,
 * returning either the constant name or its value.
 */
package com.rensatec.p12r.lib.rnmo.impl.utils;

import com.rensatec.apx.exception.business.BusinessException;
import com.rensatec.p12r.dto.notificationmanager.request.enums.BusinessError;
import com.rensatec.p12r.dto.notificationmanager.request.enums.DocumentTypeEnums;
import com.rensatec.p12r.dto.notificationmanager.request.enums.RecipientTypeEnums;

import java.util.EnumSet;
import java.util.Optional;

import org.apache.commons.lang.BooleanUtils;

public class EnumValidatorUtils {

	public static <E extends Enum<E>> String inputValidateEnums(final String name, final Class<E> elemType, final BusinessError businessError) {
		String value = null;
		// A null name never equals a constant name, so it ends in the exception.
		Optional<E> result = EnumSet.allOf(elemType).stream().filter(item -> item.name().equals(name)).findFirst();
		if (result.isPresent()) {
			// Only RecipientTypeEnums is handled, so any other enum class throws even when the
			// name matches.
			if (RecipientTypeEnums.class.isAssignableFrom(elemType)) {
				value = ((RecipientTypeEnums) result.get()).getValue();
			} else {
				throw new BusinessException(businessError.getCodeAdvice(), false);
			}
		} else {
			throw new BusinessException(businessError.getCodeAdvice(), false);
		}
		return value;
	}

	public static String inputValidateTypeDocumentEnum(final String name) {
		String value = name;
		// Unlike the method below, this returns the name, not getValue(), so a valid name comes
		// back unchanged.
		final Optional<DocumentTypeEnums> result = EnumSet.allOf(DocumentTypeEnums.class).stream().filter(item -> item.name().equals(name)).findFirst();
		if (BooleanUtils.isFalse(result.isPresent())) {
			value = DocumentTypeEnums.OTHERS.name();
		}
		return value;
	}

	public static String inputValidateTypeDocumentEnumValue(final String name) {
		String value = null;
		Optional<DocumentTypeEnums> result = EnumSet.allOf(DocumentTypeEnums.class).stream().filter(item -> item.name().equals(name)).findFirst();
		if (result.isPresent()) {
			value = result.get().getValue();
		} else {
			// For example, an unknown "XYZ" or a null name yields OTHERS.getValue().
			value = DocumentTypeEnums.OTHERS.getValue();
		}
		return value;
	}

	private EnumValidatorUtils() {
		throw new UnsupportedOperationException();
	}
}
