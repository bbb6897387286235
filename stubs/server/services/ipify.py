"""Stand-in for ipify: answers with the address the request came from, as JSON when
format=json is asked for, else as plain text."""
import os, sys
sys.path.insert(0, os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
from serve import json_response

HOSTS = ['api.ipify.org']


def handle(request):
    if request.path not in ('', '/'):
        return json_response({'error': 'not found'}, 404)
    if request.query.get('format') == 'json':
        return json_response({'ip': request.client})
    return 200, 'text/plain', request.client.encode('utf-8')
