/*
 * Checks that the JavaScript reverse router built from ReverseOdinsonController gives the expected
 * HTTP method and URL for each route. Each test builds a router script holding one route, runs it
 * in a Nashorn engine, calls the route with JavaScript argument text and compares the result as
 * "METHOD url". Later tests cover the path prefix, dropped optional arguments and URI encoding of
 * strings.
 */
package controllers.javascript

import org.junit.Assert.assertEquals
import org.junit.Test
import org.openjdk.nashorn.api.scripting.NashornScriptEngineFactory
import play.api.routing.{JavaScriptReverseRoute, JavaScriptReverseRouter}

class ReverseOdinsonControllerTest {

  private var prefix = "/"
  private val controller = new ReverseOdinsonController(prefix)

  /** Builds the router script as a caller does, runs it and calls the route with JS arguments. */
  private def call(route: JavaScriptReverseRoute, args: String): String = {
    // A fresh engine per call means each router script runs in its own global scope, so a jsRoutes
    // object from an earlier call cannot answer for a later route.
    val engine = new NashornScriptEngineFactory().getScriptEngine
    engine.eval(JavaScriptReverseRouter("jsRoutes", None, "localhost:9000", route).body)
    // The argument text is spliced in as JavaScript source, so string values need their own
    // quotes; the result is joined as method, space, url to match the assertions.
    engine.eval(s"var r = jsRoutes.${route.name}($args); r.method + ' ' + r.url").toString
  }

  @Test def corpusInfo(): Unit =
    assertEquals("GET /api/corpus?pretty=true", call(controller.corpusInfo, "true"))

  @Test def termFreq(): Unit =
    assertEquals("GET /api/term-freq?field=word&order=freq&min=1&max=9&scale=log&reverse=true&pretty=false",
      call(controller.termFreq, "'word', 'freq', 1, 9, 'log', true, false"))

  @Test def getParentDocJsonByDocumentId(): Unit =
    assertEquals("GET /api/parent/by-document-id?documentId=d1&pretty=true",
      call(controller.getParentDocJsonByDocumentId, "'d1', true"))

  @Test def dependenciesVocabulary(): Unit =
    assertEquals("GET /api/dependencies-vocabulary?pretty=true", call(controller.dependenciesVocabulary, "true"))

  @Test def numDocs(): Unit =
    assertEquals("GET /api/numdocs", call(controller.numDocs, ""))

  @Test def executeGrammar(): Unit =
    assertEquals("POST /api/execute/grammar", call(controller.executeGrammar, ""))

  @Test def getMetadataJsonByDocumentId(): Unit =
    assertEquals("GET /api/metadata/by-document-id?documentId=d1&pretty=true",
      call(controller.getMetadataJsonByDocumentId, "'d1', true"))

  @Test def buildInfo(): Unit =
    assertEquals("GET /api/buildinfo?pretty=true", call(controller.buildInfo, "true"))

  @Test def sentenceJsonForSentId(): Unit =
    assertEquals("GET /api/sentence?sentenceId=7&pretty=true", call(controller.sentenceJsonForSentId, "7, true"))

  @Test def getParentDocJsonBySentenceId(): Unit =
    assertEquals("GET /api/parent/by-sentence-id?sentenceId=7&pretty=true",
      call(controller.getParentDocJsonBySentenceId, "7, true"))

  @Test def configInfo(): Unit =
    assertEquals("GET /api/config?pretty=true", call(controller.configInfo, "true"))

  @Test def runQuery(): Unit =
    // Arguments map by position and keep that order in the query string: 'q' becomes odinsonQuery,
    // 3 becomes prevDoc and 0.5 becomes prevScore.
    assertEquals("GET /api/execute/pattern?odinsonQuery=q&parentQuery=p&label=L&commit=true&prevDoc=3&prevScore=0.5&pretty=true",
      call(controller.runQuery, "'q', 'p', 'L', true, 3, 0.5, true"))

  @Test def getMetadataJsonBySentenceId(): Unit =
    assertEquals("GET /api/metadata/by-sentence-id?sentenceId=7&pretty=true",
      call(controller.getMetadataJsonBySentenceId, "7, true"))

  @Test def prefixIsReadOnEachCallAndJoinedWithOneSlash(): Unit = {
    prefix = "/app"
    assertEquals("GET /app/api/numdocs", call(controller.numDocs, ""))
    prefix = "/v2/"
    assertEquals("GET /v2/api/numdocs", call(controller.numDocs, ""))
  }

  /**
   * Here order is null and max, scale, reverse and pretty are not passed; none of them appear,
   * while min=0 is kept.
   */
  @Test def optionArgumentsPassedAsNullOrLeftOutAreDropped(): Unit =
    assertEquals("GET /api/term-freq?field=word&min=0", call(controller.termFreq, "'word', null, 0"))

  /**
   * As a worked case, '[' becomes %5B, '=' becomes %3D, the space becomes %20 and '&' becomes %26.
   */
  @Test def stringValuesAreUriEncoded(): Unit =
    assertEquals("GET /api/execute/pattern?odinsonQuery=%5Bword%3Da%20b%5D%26x",
      call(controller.runQuery, "'[word=a b]&x'"))

}
