/*
 * Defines the fixed set of API error kinds. Each kind pairs a numeric status, a string code and a
 * human-readable description, set once by the constructor and read back through getters. The
 * standard HTTP statuses 400, 401, 404, 500 and 501 sit beside custom 4xx and 5xx values for
 * account, subscription, offer, coupon, gift code, payment, beacon lock and device cases. A
 * parallel block of public static constants repeats every status, code and description as
 * compile-time values. Nothing in the code links the two, so an edit on one side must be copied to
 * the other by hand.
 */
package com.soldarel.protectus.api.domain;

/**
 * The warning keys only silence IDE inspections about members nothing here references and about
 * visibility that could be narrowed; they do not change compiled behaviour.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public enum ErrorType {

    // Each constant passes status, code and description in that order, and its code string equals
    // the constant's own name. Statuses are neither unique nor sorted by declaration order:
    // NOT_AVAILABLE and NO_INTERNET both carry 551, INVALID_REQUEST and BEACON_LOCK_DISABLED both
    // carry 400, and SUBSCRIPTION_FROZEN (455) is declared after EMAIL_EXISTS (456). So a status
    // alone cannot pick out one constant, and ordinal() does not follow status order.
    INTERNAL_SERVER_ERROR(500, "INTERNAL_SERVER_ERROR", "Something unexpected happened and server cannot handle it."),
    NOT_IMPLEMENTED(501, "NOT_IMPLEMENTED", "Feature is not yet implemented."),
    INVALID_REQUEST(400, "INVALID_REQUEST", "Invalid request."),
    RESOURCE_NOT_FOUND(404, "RESOURCE_NOT_FOUND", "Resource not found."),
    UNAUTHORIZED(401, "UNAUTHORIZED", "User provided invalid credentials or cannot access desired resource."),

    EMAIL_EXISTS(456, "EMAIL_EXISTS", "Someone else is already using SoldaRel with this email address."),
    VEHICLE_ALREADY_ACTIVATED(457, "VEHICLE_ALREADY_ACTIVATED", "Vehicle is already activated."),
    SUBSCRIPTION_FROZEN(455, "SUBSCRIPTION_FROZEN", "Resources with frozen subscription cannot be accessed."),
    MISSING_SUBSCRIPTION(458, "MISSING_SUBSCRIPTION", "Entity is missing subscription info."),
    UNLIMITED_SUBSCRIPTION(459, "UNLIMITED_SUBSCRIPTION", "Entity has unlimited subscription."),
    ALREADY_SUBSCRIBED(460, "ALREADY_SUBSCRIBED", "Entity is already subscribed."),
    NOT_SUBSCRIBED(461, "NOT_SUBSCRIBED", "Entity is not subscribed."),
    MISSING_SOLDAREL_SIM(477, "MISSING_SOLDAREL_SIM", "Device does not have SoldaRel SIM installed."),
    INVALID_VAT_ID(462, "INVALID_VAT_ID", "Invalid VAT ID number."),
    VAT_VERIFICATION_OFFLINE(463, "VAT_VERIFICATION_OFFLINE", "VAT verification system is offline."),
    OFFER_NOT_FOUND(464, "OFFER_NOT_FOUND", "Offer cannot be found."),
    OFFER_NOT_YET_AVAILABLE(465, "OFFER_NOT_YET_AVAILABLE", "Offer is not yet available."),
    OFFER_EXPIRED(466, "OFFER_EXPIRED", "Offer has expired."),
    COUPON_NOT_APPLICABLE(467, "COUPON_NOT_APPLICABLE", "Coupon is not applicable to specified offer."),
    COUPON_NOT_YET_AVAILABLE(468, "COUPON_NOT_YET_AVAILABLE", "Coupon is not yet available."),
    COUPON_EXPIRED(469, "COUPON_EXPIRED", "Coupon has expired"),
    GIFT_CODE_NOT_YET_AVAILABLE(470, "GIFT_CODE_NOT_YET_AVAILABLE", "Gift code is not yet available."),
    GIFT_CODE_EXPIRED(471, "GIFT_CODE_EXPIRED", "Gift code has expired."),
    GIFT_CODE_ALREADY_CLAIMED(472, "GIFT_CODE_ALREADY_CLAIMED", "Gift code has already been claimed."),
    PAYMENT_METHOD_NOT_SUPPORTED(475, "PAYMENT_METHOD_NOT_SUPPORTED", "Selected payment method is not supported."),
    TRANSACTION_DECLINED(473, "TRANSACTION_DECLINED", "Transaction has been declined by the payment gateway."),
    PAYMENT_PROCESSING_ERROR(474, "PAYMENT_PROCESSING_ERROR", "Payment gateway could not process payment."),
    PAYPAL_APPROVAL_NOT_FOUND(476, "PAYPAL_APPROVAL_NOT_FOUND", "PayPal approval not found. Please restart transaction."),

    APP_ERROR(550, "APP_ERROR", "Application has an error."),
    NOT_AVAILABLE(551, "NOT_AVAILABLE", "SoldaRel API not available."),
    NO_INTERNET(551, "NO_INTERNET", "No Internet."),

    BEACON_LOCK_ACTIVE(483, "BEACON_LOCK_ACTIVE", "Beacon lock active."),
    BEACON_LOCK_DISABLED(400, "BEACON_LOCK_DISABLED", "Beacon lock disabled."),

    DEVICE_ONLY_FOR_REPLACEMENT(490, "DEVICE_ONLY_FOR_REPLACEMENT", "Device is only for replacement and not for creation of new account");

    // These are compile-time constant copies of the enum arguments above. Unlike getStatus() or
    // getCode() on a constant, they can appear where Java requires a constant expression, such as
    // annotation attributes and switch case labels. Each triple must match its enum constant
    // exactly; for example INTERNAL_SERVER_ERROR_CODE is 500, as is
    // INTERNAL_SERVER_ERROR.getStatus().
    public static final int INTERNAL_SERVER_ERROR_CODE = 500;
    public static final String INTERNAL_SERVER_ERROR_MESSAGE = "INTERNAL_SERVER_ERROR";
    public static final String INTERNAL_SERVER_ERROR_DESCRIPTION = "Something unexpected happened and server cannot handle it.";

    public static final int NOT_IMPLEMENTED_CODE = 501;
    public static final String NOT_IMPLEMENTED_MESSAGE = "NOT_IMPLEMENTED";
    public static final String NOT_IMPLEMENTED_DESCRIPTION = "Feature is not yet implemented.";

    public static final int INVALID_REQUEST_CODE = 400;
    public static final String INVALID_REQUEST_MESSAGE = "INVALID_REQUEST";
    public static final String INVALID_REQUEST_DESCRIPTION = "Invalid request.";

    public static final int RESOURCE_NOT_FOUND_CODE = 404;
    public static final String RESOURCE_NOT_FOUND_MESSAGE = "RESOURCE_NOT_FOUND";
    public static final String RESOURCE_NOT_FOUND_DESCRIPTION = "Resource not found.";

    public static final int UNAUTHORIZED_CODE = 401;
    public static final String UNAUTHORIZED_MESSAGE = "UNAUTHORIZED";
    public static final String UNAUTHORIZED_DESCRIPTION = "User provided invalid credentials or cannot access desired resource.";

    public static final int EMAIL_EXISTS_CODE = 456;
    public static final String EMAIL_EXISTS_MESSAGE = "EMAIL_EXISTS";
    public static final String EMAIL_EXISTS_DESCRIPTION = "Someone else is already using SoldaRel with this email address.";

    public static final int VEHICLE_ALREADY_ACTIVATED_CODE = 457;
    public static final String VEHICLE_ALREADY_ACTIVATED_MESSAGE = "VEHICLE_ALREADY_ACTIVATED";
    public static final String VEHICLE_ALREADY_ACTIVATED_DESCRIPTION = "Vehicle is already activated.";

    public static final int SUBSCRIPTION_FROZEN_CODE = 455;
    public static final String SUBSCRIPTION_FROZEN_MESSAGE = "SUBSCRIPTION_FROZEN";
    public static final String SUBSCRIPTION_FROZEN_DESCRIPTION = "Resources with frozen subscription cannot be accessed.";

    public static final int MISSING_SUBSCRIPTION_CODE = 458;
    public static final String MISSING_SUBSCRIPTION_MESSAGE = "MISSING_SUBSCRIPTION";
    public static final String MISSING_SUBSCRIPTION_DESCRIPTION = "Entity is missing subscription info.";

    public static final int UNLIMITED_SUBSCRIPTION_CODE = 459;
    public static final String UNLIMITED_SUBSCRIPTION_MESSAGE = "UNLIMITED_SUBSCRIPTION";
    public static final String UNLIMITED_SUBSCRIPTION_DESCRIPTION = "Entity has unlimited subscription.";

    public static final int ALREADY_SUBSCRIBED_CODE = 460;
    public static final String ALREADY_SUBSCRIBED_MESSAGE = "ALREADY_SUBSCRIBED";
    public static final String ALREADY_SUBSCRIBED_DESCRIPTION = "Entity is already subscribed.";

    public static final int NOT_SUBSCRIBED_CODE = 461;
    public static final String NOT_SUBSCRIBED_MESSAGE = "NOT_SUBSCRIBED";
    public static final String NOT_SUBSCRIBED_DESCRIPTION = "Entity is not subscribed.";

    public static final int MISSING_SOLDAREL_SIM_CODE = 477;
    public static final String MISSING_SOLDAREL_SIM_MESSAGE = "MISSING_SOLDAREL_SIM";
    public static final String MISSING_SOLDAREL_SIM_DESCRIPTION = "Device does not have SoldaRel SIM installed.";

    public static final int INVALID_VAT_ID_CODE = 462;
    public static final String INVALID_VAT_ID_MESSAGE = "INVALID_VAT_ID";
    public static final String INVALID_VAT_ID_DESCRIPTION = "Invalid VAT ID number.";

    public static final int VAT_VERIFICATION_OFFLINE_CODE = 463;
    public static final String VAT_VERIFICATION_OFFLINE_MESSAGE = "VAT_VERIFICATION_OFFLINE";
    public static final String VAT_VERIFICATION_OFFLINE_DESCRIPTION = "VAT verification system is offline.";

    public static final int OFFER_NOT_FOUND_CODE = 464;
    public static final String OFFER_NOT_FOUND_MESSAGE = "OFFER_NOT_FOUND";
    public static final String OFFER_NOT_FOUND_DESCRIPTION = "Offer cannot be found.";

    public static final int OFFER_NOT_YET_AVAILABLE_CODE = 465;
    public static final String OFFER_NOT_YET_AVAILABLE_MESSAGE = "OFFER_NOT_YET_AVAILABLE";
    public static final String OFFER_NOT_YET_AVAILABLE_DESCRIPTION = "Offer is not yet available.";

    public static final int OFFER_EXPIRED_CODE = 466;
    public static final String OFFER_EXPIRED_MESSAGE = "OFFER_EXPIRED";
    public static final String OFFER_EXPIRED_DESCRIPTION = "Offer has expired.";

    public static final int COUPON_NOT_APPLICABLE_CODE = 467;
    public static final String COUPON_NOT_APPLICABLE_MESSAGE = "COUPON_NOT_APPLICABLE";
    public static final String COUPON_NOT_APPLICABLE_DESCRIPTION = "Coupon is not applicable to specified offer.";

    public static final int COUPON_NOT_YET_AVAILABLE_CODE = 468;
    public static final String COUPON_NOT_YET_AVAILABLE_MESSAGE = "COUPON_NOT_YET_AVAILABLE";
    public static final String COUPON_NOT_YET_AVAILABLE_DESCRIPTION = "Coupon is not yet available.";

    public static final int COUPON_EXPIRED_CODE = 469;
    public static final String COUPON_EXPIRED_MESSAGE = "COUPON_EXPIRED";
    public static final String COUPON_EXPIRED_DESCRIPTION = "Coupon has expired";

    public static final int GIFT_CODE_NOT_YET_AVAILABLE_CODE = 470;
    public static final String GIFT_CODE_NOT_YET_AVAILABLE_MESSAGE = "GIFT_CODE_NOT_YET_AVAILABLE";
    public static final String GIFT_CODE_NOT_YET_AVAILABLE_DESCRIPTION = "Gift code is not yet available.";

    public static final int GIFT_CODE_EXPIRED_CODE = 471;
    public static final String GIFT_CODE_EXPIRED_MESSAGE = "GIFT_CODE_EXPIRED";
    public static final String GIFT_CODE_EXPIRED_DESCRIPTION = "Gift code has expired.";

    public static final int GIFT_CODE_ALREADY_CLAIMED_CODE = 472;
    public static final String GIFT_CODE_ALREADY_CLAIMED_MESSAGE = "GIFT_CODE_ALREADY_CLAIMED";
    public static final String GIFT_CODE_ALREADY_CLAIMED_DESCRIPTION = "Gift code has already been claimed.";

    public static final int PAYMENT_METHOD_NOT_SUPPORTED_CODE = 475;
    public static final String PAYMENT_METHOD_NOT_SUPPORTED_MESSAGE = "PAYMENT_METHOD_NOT_SUPPORTED";
    public static final String PAYMENT_METHOD_NOT_SUPPORTED_DESCRIPTION = "Selected payment method is not supported.";

    public static final int TRANSACTION_DECLINED_CODE = 473;
    public static final String TRANSACTION_DECLINED_MESSAGE = "TRANSACTION_DECLINED";
    public static final String TRANSACTION_DECLINED_DESCRIPTION = "Transaction has been declined by the payment gateway.";

    public static final int PAYMENT_PROCESSING_ERROR_CODE = 474;
    public static final String PAYMENT_PROCESSING_ERROR_MESSAGE = "PAYMENT_PROCESSING_ERROR";
    public static final String PAYMENT_PROCESSING_ERROR_DESCRIPTION = "Payment gateway could not process payment.";

    public static final int PAYPAL_APPROVAL_NOT_FOUND_CODE = 476;
    public static final String PAYPAL_APPROVAL_NOT_FOUND_MESSAGE = "PAYPAL_APPROVAL_NOT_FOUND";
    public static final String PAYPAL_APPROVAL_NOT_FOUND_DESCRIPTION = "PayPal approval not found. Please restart transaction.";

    public static final int APP_ERROR_CODE = 550;
    public static final String APP_ERROR_MESSAGE = "APP_ERROR";
    public static final String APP_ERROR_DESCRIPTION = "Application has an error.";

    // NOT_AVAILABLE_CODE and NO_INTERNET_CODE are both 551, so they cannot both be case labels in
    // one switch on an int status, and a handler keyed on 551 receives both kinds.
    public static final int NOT_AVAILABLE_CODE = 551;
    public static final String NOT_AVAILABLE_MESSAGE = "NOT_AVAILABLE";
    public static final String NOT_AVAILABLE_DESCRIPTION = "SoldaRel API not available.";

    public static final int NO_INTERNET_CODE = 551;
    public static final String NO_INTERNET_MESSAGE = "NO_INTERNET";
    public static final String NO_INTERNET_DESCRIPTION = "No Internet.";

    public static final int BEACON_LOCK_ACTIVE_CODE = 483;
    public static final String BEACON_LOCK_ACTIVE_MESSAGE = "BEACON_LOCK_ACTIVE";
    public static final String BEACON_LOCK_ACTIVE_DESCRIPTION = "Beacon lock active.";

    // BEACON_LOCK_DISABLED_CODE equals INVALID_REQUEST_CODE (400), so a switch on status can use
    // only one of them as a case label.
    public static final int BEACON_LOCK_DISABLED_CODE = 400;
    public static final String BEACON_LOCK_DISABLED_MESSAGE = "BEACON_LOCK_DISABLED";
    public static final String BEACON_LOCK_DISABLED_DESCRIPTION = "Beacon lock disabled.";

    public static final int DEVICE_ONLY_FOR_REPLACEMENT_CODE = 490;
    public static final String DEVICE_ONLY_FOR_REPLACEMENT_MESSAGE = "DEVICE_ONLY_FOR_REPLACEMENT";
    public static final String DEVICE_ONLY_FOR_REPLACEMENT_DESCRIPTION = "Device is only for replacement and not for creation of new account";

    // Each enum constant holds its own copy of these final fields, set only by the constructor and
    // fixed for as long as the class is loaded.
    private final int status;
    private final String code;
    private final String description;

    // Returns the declared status with no lookup or mapping; callers needing a unique key should
    // use the constant itself or getCode(), since statuses repeat across constants.
    public int getStatus() {
        return status;
    }

    // For every declared constant this equals name(), so ErrorType.valueOf(getCode()) returns the
    // same constant.
    public String getCode() {
        return code;
    }

    // Returns the fixed English text given with the constant; no localisation happens here.
    public String getDescription() {
        return description;
    }

    // Enum constructors are implicitly private, so the only instances are the constants declared
    // above, each built once when the enum class is initialised.
    ErrorType(final int status, final String code, final String description) {
        this.status = status;
        this.code = code;
        this.description = description;
    }

    @Override
    public String toString() {
        // Appends super.toString(), which for an enum is name(). For example INVALID_REQUEST
        // yields "ErrorType{status=400, code='INVALID_REQUEST', description='Invalid request.'}
        // INVALID_REQUEST", so the name shows up twice.
        return "ErrorType{" +
                "status=" + status +
                ", code='" + code + '\'' +
                ", description='" + description + '\'' +
                "} " + super.toString();
    }
}
