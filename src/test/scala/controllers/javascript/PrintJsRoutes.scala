package controllers.javascript

import play.api.routing.JavaScriptReverseRouter

/**
 * Prints the JavaScript router for all thirteen routes under the name "jsRoutes". The prefix is the
 * first argument, "/" when none is given.
 */
object PrintJsRoutes {

  def main(args: Array[String]): Unit = {
    val c = new ReverseOdinsonController(args.headOption.getOrElse("/"))
    println(JavaScriptReverseRouter("jsRoutes", None, "localhost:9000",
      c.corpusInfo, c.termFreq, c.getParentDocJsonByDocumentId, c.dependenciesVocabulary, c.numDocs,
      c.executeGrammar, c.getMetadataJsonByDocumentId, c.buildInfo, c.sentenceJsonForSentId,
      c.getParentDocJsonBySentenceId, c.configInfo, c.runQuery, c.getMetadataJsonBySentenceId).body)
  }

}
