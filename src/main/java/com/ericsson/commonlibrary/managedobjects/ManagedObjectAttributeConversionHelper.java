/*
 * Converts a ManagedObjectAttribute into a requested attribute subclass. It looks up the target
 * class in a fixed table of conversion functions, applies the matching one, and fails for any
 * class the table lacks.
 */
package com.ericsson.commonlibrary.managedobjects;

import static java.util.Map.entry;

import com.ericsson.commonlibrary.managedobjects.exception.ManagedObjectAttributeConversionException;

import java.util.Map;
import java.util.function.UnaryOperator;

final class ManagedObjectAttributeConversionHelper {

    /**
     * Keys are matched by exact Class, so a subclass not listed here is not served by its parent's
     * entry. The base type maps to identity, and the struct and sequence entries reuse the input
     * when it already has that type. The other entries always go through copyFrom. Map.ofEntries
     * rejects duplicate keys when the class initialises.
     */
    private static final Map<Class<? extends ManagedObjectAttribute>, UnaryOperator<ManagedObjectAttribute>> CONVERSION_MAP = Map.ofEntries(
            entry(ManagedObjectAttribute.class, attr -> attr),
            entry(ManagedObjectValueStringAttribute.class, ManagedObjectValueStringAttribute::copyFrom),
            entry(ManagedObjectValueIntegerAttribute.class, ManagedObjectValueIntegerAttribute::copyFrom),
            entry(ManagedObjectValueBigIntegerAttribute.class, ManagedObjectValueBigIntegerAttribute::copyFrom),
            entry(ManagedObjectEmptyAttribute.class, ManagedObjectEmptyAttribute::copyFrom),
            entry(ManagedObjectValueBooleanAttribute.class, ManagedObjectValueBooleanAttribute::copyFrom),
            entry(ManagedObjectValueDateAttribute.class, ManagedObjectValueDateAttribute::copyFrom),
            entry(ManagedObjectValueFloatAttribute.class, ManagedObjectValueFloatAttribute::copyFrom),
            entry(ManagedObjectValueLongAttribute.class, ManagedObjectValueLongAttribute::copyFrom),
            entry(ManagedObjectValueEnumAttribute.class, ManagedObjectValueEnumAttribute::copyFrom),
            entry(ManagedObjectValueMoRefAttribute.class, ManagedObjectValueMoRefAttribute::copyFrom),

            entry(ManagedObjectValueAttribute.class, ManagedObjectValueAttribute::copyFrom),
            entry(ManagedObjectStructAttribute.class,
                    attr -> attr instanceof ManagedObjectStructAttribute structAttribute
                            ? structAttribute
                            : ManagedObjectStructAttribute.copyFrom(attr)),
            entry(ManagedObjectSequenceAttribute.class,
                    attr -> attr instanceof ManagedObjectSequenceAttribute sequenceAttribute
                            ? sequenceAttribute
                            : ManagedObjectSequenceAttribute.copyFrom(attr)));

    private ManagedObjectAttributeConversionHelper() {
    }

    static <T extends ManagedObjectAttribute> T convert(final ManagedObjectAttribute attribute, final Class<T> attributeClass) {
        // Map.ofEntries maps do not accept null lookups, so a null attributeClass throws
        // NullPointerException here rather than the conversion exception below.
        final UnaryOperator<ManagedObjectAttribute> attributeTypeConverter = CONVERSION_MAP.get(attributeClass);

        if (attributeTypeConverter != null) {
            // The unchecked cast holds because each key is paired with a function yielding that
            // type. For example, a struct attribute requested as
            // ManagedObjectStructAttribute.class is returned as the same instance.
            return (T) attributeTypeConverter.apply(attribute);
        }

        throw new ManagedObjectAttributeConversionException("Unsupported attribute type class " + attributeClass);
    }
}
