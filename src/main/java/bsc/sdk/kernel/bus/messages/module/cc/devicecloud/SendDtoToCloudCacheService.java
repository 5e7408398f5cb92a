package bsc.sdk.kernel.bus.messages.module.cc.devicecloud;

/**
 * Contains message for sending a DTO string to the cloud cache service
 *
 */
public class SendDtoToCloudCacheService implements IDeviceCloudCommand<SendDtoToCloudCacheService>
{
	/**
	 * The DTO travels as a plain string and the processed flag starts false, so a new message
	 * counts as not yet handled.
	 */
	protected String	dto			= null;
	protected boolean	processed	= false;

	/**
	 * Creates a new message instance
	 */
	public SendDtoToCloudCacheService()
	{
	}

	/**
	 * Creates a new message with parameters
	 *
	 * @param dto
	 * @param processed
	 */
	public SendDtoToCloudCacheService(final String dto, final boolean processed)
	{
		this.dto = dto;
		this.processed = processed;
	}

	/**
	 * Returns the DTO string
	 *
	 * @return the DTO string
	 */
	public String getDto()
	{
		return dto;
	}

	/**
	 * Sets the dto
	 *
	 * @param dto
	 */
	public void setDto(final String dto)
	{
		this.dto = dto;
	}

	/**
	 * Returns the flag if the dto has been processed
	 *
	 * @return Returns true if it was processed, false if not.
	 */
	public boolean isProcessed()
	{
		return processed;
	}

	/**
	 * Sets the flag if the dto has been processed
	 *
	 * @param processed
	 */
	public void setProcessed(final boolean processed)
	{
		this.processed = processed;
	}

	@Override
	public String toString()
	{
		return "SendDtoToCloudCacheService [dto=" + dto + ", processed=" + processed + "]";
	}

	@Override
	public void adoptValues(final SendDtoToCloudCacheService object)
	{
		// A null source is ignored, so a missing reply keeps the current DTO and flag.
		if (object != null)
		{
			dto = object.dto;
			processed = object.processed;
		}
	}

}
