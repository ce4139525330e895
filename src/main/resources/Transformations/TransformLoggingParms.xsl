<?xml version="1.0" encoding="UTF-8"?>
<!-- The error log message as the logging table's row: one MiddlewareErrorLog in a MiddlewareErrorLogCollection. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
                xmlns:client="http://www.company.example/SOAUtilityServices/CommonSFDCErrorLogService/CommonSFDCErrorLogService_BPEL"
                xmlns="http://xmlns.oracle.com/pcbpel/adapter/db/top/InsertLoggingDB"
                exclude-result-prefixes="client">
  <xsl:template match="/">
    <MiddlewareErrorLogCollection>
      <xsl:for-each select="client:CommonSFDCErrorLog/client:CommonErrorHandlerInputDetails">
        <MiddlewareErrorLog>
          <InterfaceNumber><xsl:value-of select="client:InterfaceNumber"/></InterfaceNumber>
          <InterfaceName><xsl:value-of select="client:InterfaceName"/></InterfaceName>
          <ProcessName><xsl:value-of select="client:ProcessName"/></ProcessName>
          <InstanceNumber><xsl:value-of select="client:InstanceNumber"/></InstanceNumber>
          <FaultCode><xsl:value-of select="client:Fault/client:FaultCode"/></FaultCode>
          <FaultMessage><xsl:value-of select="client:Fault/client:FaultMessage"/></FaultMessage>
          <FaultDescription><xsl:value-of select="client:Fault/client:FaultDescription"/></FaultDescription>
          <UniqueIdentifier><xsl:value-of select="client:UniqueIdentNum/client:UniqueIdentifier"/></UniqueIdentifier>
          <CorrectiveAction><xsl:value-of select="client:CorrectiveAction"/></CorrectiveAction>
        </MiddlewareErrorLog>
      </xsl:for-each>
    </MiddlewareErrorLogCollection>
  </xsl:template>
</xsl:stylesheet>
