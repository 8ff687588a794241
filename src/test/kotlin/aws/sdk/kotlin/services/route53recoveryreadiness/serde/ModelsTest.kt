/*
 * Checks the value behaviour of generated models: equality, hash code, copying with a block, and
 * the text form.
 */
package aws.sdk.kotlin.services.route53recoveryreadiness.serde

import aws.sdk.kotlin.services.route53recoveryreadiness.model.GetCellResponse
import aws.sdk.kotlin.services.route53recoveryreadiness.model.ListResourceSetsRequest
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Test

class ModelsTest {
    @Test
    fun builtCopiedComparedAndPrinted() {
        val cell = GetCellResponse { cellName = "east"; cells = listOf("c1"); tags = mapOf("k" to "v") }
        val same = GetCellResponse { cellName = "east"; cells = listOf("c1"); tags = mapOf("k" to "v") }
        assertEquals(cell, same)
        assertEquals(cell.hashCode(), same.hashCode())

        // copy with a block changes only the named property and keeps the rest, such as cells.
        val renamed = cell.copy { cellName = "west" }
        assertEquals("west", renamed.cellName)
        assertEquals(listOf("c1"), renamed.cells)
        assertNotEquals(cell, renamed)
        assertEquals(cell, cell.copy())
        // toString lists every property in declaration order and prints null for unset ones.
        assertEquals("GetCellResponse(cellArn=null,cellName=east,cells=[c1],parentReadinessScopes=null,tags={k=v})", cell.toString())

        val page = ListResourceSetsRequest { maxResults = 5 }
        assertEquals(ListResourceSetsRequest { maxResults = 5 }.hashCode(), page.hashCode())
        // Requests that differ only in nextToken are unequal.
        assertNotEquals(page, page.copy { nextToken = "n" })
    }
}
