/*
 * Builds JavaScript source for client-side functions, one per controller action, that each
 * describe an HTTP request to an endpoint under "api/". Each route def joins the by-name prefix,
 * the separator from _defaultPrefix and a fixed api path into a URL literal. It then splices in
 * the JavaScript unbind function of Play's QueryStringBindable for each parameter type. The source
 * is wrapped in a JavaScriptReverseRoute whose first argument is the dotted action name the
 * JavaScript router files it under. No state is kept, and the prefix is read again on each route
 * call, so every call reflects the prefix at that moment.
 */
package controllers.javascript

import play.api.mvc.QueryStringBindable
import play.api.routing.JavaScriptReverseRoute

/**
 * _prefix is a by-name parameter, so every use re-evaluates it; both _defaultPrefix and each route
 * def read it again rather than using a stored value.
 */
class ReverseOdinsonController(_prefix: => String) {

  /**
   * Picks the separator between prefix and api path: empty when the prefix already ends in a
   * slash, otherwise one slash. Prefix "/" gives "/api/corpus"; prefix "/app" gives
   * "/app/api/corpus", so the joined URL never doubles or drops the slash.
   */
  def _defaultPrefix: String = {
    if (_prefix.endsWith("/")) "" else "/"
  }

  /**
   * The emitted function takes one argument; the Option[Boolean] unbinder's source is inlined as a
   * function expression and applied to the key "pretty" and that argument, and the resulting list
   * is handed to _qS.
   */
  def corpusInfo: JavaScriptReverseRoute = JavaScriptReverseRoute(
    "controllers.OdinsonController.corpusInfo",
    """
        function(pretty0) {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "api/corpus" + _qS([(""" + implicitly[QueryStringBindable[Option[Boolean]]].javascriptUnbind + """)("pretty", pretty0)])})
        }
      """
  )

  /**
   * Arguments of the emitted function are positional and pair with query keys in this exact order:
   * field, order, min, max, scale, reverse, pretty. Only field uses a non-Option bindable; min and
   * max use the Int one.
   */
  def termFreq: JavaScriptReverseRoute = JavaScriptReverseRoute(
    "controllers.OdinsonController.termFreq",
    """
        function(field0,order1,min2,max3,scale4,reverse5,pretty6) {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "api/term-freq" + _qS([(""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("field", field0), (""" + implicitly[QueryStringBindable[Option[String]]].javascriptUnbind + """)("order", order1), (""" + implicitly[QueryStringBindable[Option[Int]]].javascriptUnbind + """)("min", min2), (""" + implicitly[QueryStringBindable[Option[Int]]].javascriptUnbind + """)("max", max3), (""" + implicitly[QueryStringBindable[Option[String]]].javascriptUnbind + """)("scale", scale4), (""" + implicitly[QueryStringBindable[Option[Boolean]]].javascriptUnbind + """)("reverse", reverse5), (""" + implicitly[QueryStringBindable[Option[Boolean]]].javascriptUnbind + """)("pretty", pretty6)])})
        }
      """
  )

  /**
   * documentId goes through the String unbinder under the query key "documentId"; the path itself
   * stays fixed, so the id never appears in it.
   */
  def getParentDocJsonByDocumentId: JavaScriptReverseRoute = JavaScriptReverseRoute(
    "controllers.OdinsonController.getParentDocJsonByDocumentId",
    """
        function(documentId0,pretty1) {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "api/parent/by-document-id" + _qS([(""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("documentId", documentId0), (""" + implicitly[QueryStringBindable[Option[Boolean]]].javascriptUnbind + """)("pretty", pretty1)])})
        }
      """
  )

  /**
   * Same single-argument shape as corpusInfo, differing only in the api path.
   */
  def dependenciesVocabulary: JavaScriptReverseRoute = JavaScriptReverseRoute(
    "controllers.OdinsonController.dependenciesVocabulary",
    """
        function(pretty0) {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "api/dependencies-vocabulary" + _qS([(""" + implicitly[QueryStringBindable[Option[Boolean]]].javascriptUnbind + """)("pretty", pretty0)])})
        }
      """
  )

  /**
   * Takes no arguments, so no query string is appended and the URL is just prefix, separator and
   * "api/numdocs".
   */
  def numDocs: JavaScriptReverseRoute = JavaScriptReverseRoute(
    "controllers.OdinsonController.numDocs",
    """
        function() {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "api/numdocs"})
        }
      """
  )

  /**
   * The only route here emitted with method POST; the function takes no arguments and its URL
   * holds only the path.
   */
  def executeGrammar: JavaScriptReverseRoute = JavaScriptReverseRoute(
    "controllers.OdinsonController.executeGrammar",
    """
        function() {
          return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "api/execute/grammar"})
        }
      """
  )

  /**
   * Mirrors getParentDocJsonByDocumentId, with the same two keys, but targets the metadata path.
   */
  def getMetadataJsonByDocumentId: JavaScriptReverseRoute = JavaScriptReverseRoute(
    "controllers.OdinsonController.getMetadataJsonByDocumentId",
    """
        function(documentId0,pretty1) {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "api/metadata/by-document-id" + _qS([(""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("documentId", documentId0), (""" + implicitly[QueryStringBindable[Option[Boolean]]].javascriptUnbind + """)("pretty", pretty1)])})
        }
      """
  )

  /**
   * Uses the same pretty-only pattern as corpusInfo and configInfo.
   */
  def buildInfo: JavaScriptReverseRoute = JavaScriptReverseRoute(
    "controllers.OdinsonController.buildInfo",
    """
        function(pretty0) {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "api/buildinfo" + _qS([(""" + implicitly[QueryStringBindable[Option[Boolean]]].javascriptUnbind + """)("pretty", pretty0)])})
        }
      """
  )

  /**
   * sentenceId goes through the Int unbinder, unlike the String documentId used by the
   * by-document-id routes.
   */
  def sentenceJsonForSentId: JavaScriptReverseRoute = JavaScriptReverseRoute(
    "controllers.OdinsonController.sentenceJsonForSentId",
    """
        function(sentenceId0,pretty1) {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "api/sentence" + _qS([(""" + implicitly[QueryStringBindable[Int]].javascriptUnbind + """)("sentenceId", sentenceId0), (""" + implicitly[QueryStringBindable[Option[Boolean]]].javascriptUnbind + """)("pretty", pretty1)])})
        }
      """
  )

  /**
   * Same keys and types as sentenceJsonForSentId, but the path is "api/parent/by-sentence-id".
   */
  def getParentDocJsonBySentenceId: JavaScriptReverseRoute = JavaScriptReverseRoute(
    "controllers.OdinsonController.getParentDocJsonBySentenceId",
    """
        function(sentenceId0,pretty1) {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "api/parent/by-sentence-id" + _qS([(""" + implicitly[QueryStringBindable[Int]].javascriptUnbind + """)("sentenceId", sentenceId0), (""" + implicitly[QueryStringBindable[Option[Boolean]]].javascriptUnbind + """)("pretty", pretty1)])})
        }
      """
  )

  /**
   * Reuses the pretty-only pattern with the path "api/config".
   */
  def configInfo: JavaScriptReverseRoute = JavaScriptReverseRoute(
    "controllers.OdinsonController.configInfo",
    """
        function(pretty0) {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "api/config" + _qS([(""" + implicitly[QueryStringBindable[Option[Boolean]]].javascriptUnbind + """)("pretty", pretty0)])})
        }
      """
  )

  /**
   * Seven positional arguments map to seven query keys in order; odinsonQuery is the only one
   * without an Option bindable, and prevDoc and prevScore use the Int and Float unbinders.
   */
  def runQuery: JavaScriptReverseRoute = JavaScriptReverseRoute(
    "controllers.OdinsonController.runQuery",
    """
        function(odinsonQuery0,parentQuery1,label2,commit3,prevDoc4,prevScore5,pretty7) {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "api/execute/pattern" + _qS([(""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("odinsonQuery", odinsonQuery0), (""" + implicitly[QueryStringBindable[Option[String]]].javascriptUnbind + """)("parentQuery", parentQuery1), (""" + implicitly[QueryStringBindable[Option[String]]].javascriptUnbind + """)("label", label2), (""" + implicitly[QueryStringBindable[Option[Boolean]]].javascriptUnbind + """)("commit", commit3), (""" + implicitly[QueryStringBindable[Option[Int]]].javascriptUnbind + """)("prevDoc", prevDoc4), (""" + implicitly[QueryStringBindable[Option[Float]]].javascriptUnbind + """)("prevScore", prevScore5), (""" + implicitly[QueryStringBindable[Option[Boolean]]].javascriptUnbind + """)("pretty", pretty7)])})
        }
      """
  )

  /**
   * Same shape as getParentDocJsonBySentenceId, but the path is "api/metadata/by-sentence-id".
   */
  def getMetadataJsonBySentenceId: JavaScriptReverseRoute = JavaScriptReverseRoute(
    "controllers.OdinsonController.getMetadataJsonBySentenceId",
    """
        function(sentenceId0,pretty1) {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "api/metadata/by-sentence-id" + _qS([(""" + implicitly[QueryStringBindable[Int]].javascriptUnbind + """)("sentenceId", sentenceId0), (""" + implicitly[QueryStringBindable[Option[Boolean]]].javascriptUnbind + """)("pretty", pretty1)])})
        }
      """
  )

}
