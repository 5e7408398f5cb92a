package bsc.api.modules.teachin.commands;

import bsc.api.basic.commands.Command;

/**
 * Command that carries the text read by a QR code scan.
 */
public class SendReceivedQRCodeCommand extends Command implements ICommandsTeachin {

    private static final long serialVersionUID = -7799283482230322230L;
    /**
     * Holds the scanned value as given; null and empty are not rejected here.
     */
    private String receivedQRCode;

    /**
     * Konstruktor.
     */
    public SendReceivedQRCodeCommand(String valueFromQrCodeScan) {
        super();
        this.receivedQRCode = valueFromQrCodeScan;
    }

    /**
     * Gibt die receivedQRCode zurück.
     *
     * @return the receivedQRCode
     */
    public String getReceivedQRCode() {
        return this.receivedQRCode;
    }

    /**
     * Setzt die receivedQRCode neu.
     *
     * @param receivedQRCode
     *            the receivedQRCode to set
     */
    public void setReceivedQRCode(String receivedQRCode) {
        this.receivedQRCode = receivedQRCode;
    }

}
