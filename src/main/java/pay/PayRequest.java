package pay;

/**
 * One pay request handed to {@link PaySdkManager#dispatchPayRequest}: type is the channel code
 * ("01" order, "02" QR code, "04" app pay with scheme, "05" direct WeChat pay), payload its JSON.
 */
public class PayRequest {
    public String type;
    public String payload;
}
